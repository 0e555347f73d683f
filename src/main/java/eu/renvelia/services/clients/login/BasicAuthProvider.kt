/*
 * Builds a fixed HTTP Basic value from UTF-8 credentials, and token and refreshToken both return
 * it unchanged.
 */
package eu.renvelia.services.clients.login

import eu.renvelia.services.clients.login.auth.AccessTokenProvider

import java.nio.charset.Charset
import java.util.Base64

class BasicAuthProvider(username:String?, password:String?): AccessTokenProvider {

    val token:String

    init{
        // A null username or password is written as the text null.
        token="Basic "+Base64.getEncoder().encodeToString("$username:$password".toByteArray(charset = Charset.forName("utf8")))
    }

    override fun token(): String {
        return token
    }

    override fun refreshToken(): String {
        return token
    }

}
