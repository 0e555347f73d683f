package eu.renvelia.service.common.servicebus

import eu.renvelia.service.common.servicebus.listeners.IFBusEventListener

/**
 * AbstractBusController implements the listener methods; connect, disconnect and send are left to
 * its subclasses.
 */
interface IFServiceBusController {
    /**
     * connect bus
     */
    fun connect() : Boolean

    /**
     * disconnect bus
     */
    fun disconnect() : Boolean

    /**
     * send bus command
     */
    fun send(command: BusCommand): Boolean

    /**
     * register new bus event listener
     */
    fun register(listener: IFBusEventListener)

    /**
     * unregister bus event listener
     */
    fun unregister(listener: IFBusEventListener)

    /**
     * clear all registered bus event listener
     */
    fun clearRegistration()

    /**
     * notify all registered bus event listener
     */
    fun notifyListeners(c: BusCommand): Boolean
}
