/*
 * Maps a token endpoint's JSON reply onto Kotlin fields and turns it into a Token. Along the way
 * it adds four timing values that the JSON does not carry.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.services.clients.Token

@JsonIgnoreProperties(ignoreUnknown = true)
data class TokenDto (
    @JsonProperty(value = "access_token", required = true) val accessToken: String,
    @JsonProperty(value = "refresh_token", required = false) val refreshToken: String?,
    @JsonProperty(value = "expires_in", required = true) val expiresIn: Long,
    @JsonProperty(value = "refresh_expires_in", required = true) val refreshExpiresIn: Long,
    @JsonProperty(value = "token_type", required = true) val tokenType: String,
    @JsonProperty(value = "not-before-policy", required = true) val notBeforePolicy: String,
    @JsonProperty(value = "session_state", required = false) val sessionState: String?,
    @JsonProperty(value = "scope", required = true) val scope: String
) {
    /**
     * These body properties are not constructor parameters, so they start at zero and are left out
     * of the generated equals, hashCode, toString and copy.
     */
    var loginAt: Long = 0
    var lastUpdateAt: Long = 0
    var remainingTimeRefreshToken: Long = 0
    var refreshScheduleTime: Long = 0

    /**
     * The loginAt and refreshScheduleTime arguments shadow the like-named properties and are
     * passed on, while lastUpdateAt and remainingTimeRefreshToken are read from this object.
     */
    fun toToken(loginAt: Long, refreshScheduleTime: Long): Token {
        return Token(accessToken, refreshToken, expiresIn, refreshExpiresIn, tokenType, notBeforePolicy,
            sessionState, scope, loginAt, lastUpdateAt, remainingTimeRefreshToken, refreshScheduleTime )
    }
}
