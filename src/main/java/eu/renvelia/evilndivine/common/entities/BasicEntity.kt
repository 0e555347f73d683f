/*
 * Value-based IFEntity record whose interface getters hand back its three constructor fields
 * unchanged.
 */
package eu.renvelia.evilndivine.common.entities

import java.util.UUID

data class BasicEntity(
    val uuid: UUID,
    val ownerID: UUID,
    val publicEntity: Boolean
) : IFEntity {
    override fun getID(): UUID = uuid
    override fun getOwner(): UUID = ownerID
    override fun getPublic(): Boolean = publicEntity
}
