package eu.renvelia.services.clients

/**
 * A login session's tokens as TokenDto.toToken hands them on, with the times it was logged in,
 * last updated and is due for refresh.
 */
data class Token(
    val accessToken: String,
    val refreshToken: String?,
    val expiresIn: Long,
    val refreshExpiresIn: Long,
    val tokenType: String,
    val notBeforePolicy: String,
    val sessionState: String?,
    val scope: String,
    val loginAt: Long,
    val lastUpdateAt: Long,
    val remainingTimeRefreshToken: Long,
    val refreshScheduleTime: Long
)
