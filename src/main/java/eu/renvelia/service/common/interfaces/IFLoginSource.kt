/*
 * Contract turning an auth string into a token string and a jws into a LoginToken.
 */
package eu.renvelia.service.common.interfaces

import eu.renvelia.service.common.definition.LoginToken

import org.springframework.stereotype.Component

@Component
interface IFLoginSource {
    fun token(auth: String): String
    fun introspect(jws: String): LoginToken
}
