/*
 * Callback contract through which implementers receive a Health value.
 */
package eu.renvelia.service.common.interfaces

import eu.renvelia.service.common.definition.Health

interface IFHealthStateListener {
    fun inform(health: Health)
}
