/*
 * Joins a scheme and a token with one space into a fixed value that both methods return.
 */
package eu.renvelia.services.clients.login

import eu.renvelia.services.clients.login.auth.AccessTokenProvider

class GenericAuthProvider(
    schema:String?,
    token:String?): AccessTokenProvider {

    /**
     * A null argument appears as the text null.
     */
    val token:String = "$schema $token"

    override fun token(): String {
        return token
    }

    override fun refreshToken(): String {
        return token
    }

}
