/*
 * Declares an entity's ID, a possibly null owner and whether it is public.
 */
package eu.renvelia.evilndivine.common.entities

import java.util.UUID

interface IFEntity {
    fun getID():UUID
    fun getOwner():UUID?
    fun getPublic():Boolean
}
