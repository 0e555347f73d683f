/*
 * Builds an HTTP Basic authorization value once, at construction. Login and logout do nothing and
 * always return true, and both user lookups return null.
 */
package eu.renvelia.services.clients.login

import eu.renvelia.service.common.definition.UserDto
import eu.renvelia.service.common.interfaces.IFAuthHandler

import java.nio.charset.Charset
import java.util.Base64

class BasicAuthHandler (
    val username:String,
    val password:String,
): IFAuthHandler {

    var auth = ""

    init {
        // Uses the platform default charset, so non-ASCII credentials can encode differently
        // between machines; e.g. user a and password b give Basic YTpi.
        auth = "Basic "+Base64.getEncoder().encodeToString("$username:$password".toByteArray(Charset.defaultCharset()))
    }

    override fun login(): Boolean {
        return true
    }

    override fun logout(): Boolean {
        return true
    }

    override val authorization: String
        get() = if(auth.isNotEmpty()){
            auth
        }else{
            login() // trigger
            auth
        }

    /**
     * Same encoding as auth, but without the Basic prefix.
     */
    override val token: String
        get() = Base64.getEncoder().encodeToString("$username:$password".toByteArray(Charset.defaultCharset()))

    override fun introspect(auth: String): UserDto? {
        return null // not supported
    }

    override fun userInfos(): UserDto? {
        return null // not supported
    }
}
