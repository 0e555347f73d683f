package eu.renvelia.services.clients.login.auth

/**
 * Hands out the Authorization value for a request, and a fresh one when asked to refresh.
 */
interface AccessTokenProvider {
    fun token(): String
    fun refreshToken(): String
}
