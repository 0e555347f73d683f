/*
 * Auth handler contract: login and logout return success flags; introspect and userInfos return a
 * UserDto or null.
 */
package eu.renvelia.service.common.interfaces

import eu.renvelia.service.common.definition.UserDto

import org.springframework.stereotype.Component

@Component
interface IFAuthHandler {
    val authorization: String
    val token: String
    fun login(): Boolean
    fun logout(): Boolean
    fun introspect(auth: String): UserDto?
    fun userInfos(): UserDto?
}
