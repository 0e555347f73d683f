/*
 * Contract mapping a user UUID to role names and naming the admin role.
 */
package eu.renvelia.service.common.security

import java.util.UUID

interface IFRoleDetermination {
    fun getRoles(userID: UUID) : Set<String>
    fun getAdminRole(): String
}
