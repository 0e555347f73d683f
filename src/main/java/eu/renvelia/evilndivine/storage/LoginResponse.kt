/*
 * Plain immutable holder for a login code with its validUntil and duration numbers.
 */
package eu.renvelia.evilndivine.storage

data class LoginResponse(
    val code: String,
    val validUntil: Long,
    val duration: Long,
)
