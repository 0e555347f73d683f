/*
 * Contract for receiving bus commands; notify returns whether the command was accepted.
 */
package eu.renvelia.service.common.servicebus.listeners

import eu.renvelia.service.common.servicebus.BusCommand

interface IFBusEventListener {
    fun notify(c: BusCommand): Boolean
}
