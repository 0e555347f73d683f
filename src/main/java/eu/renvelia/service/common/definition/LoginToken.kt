/*
 * Models the outcome of a user login, which is serialised as JSON and read back from a signed JWS
 * string checked against a server certificate. toToken decodes the string through the shared
 * helper and then applies isValid. isValid requires the success, found and active flags and a
 * validUntil, in epoch seconds, that is still in the future. Any failure yields the shared
 * noToken. Equality covers identity, flags, certificate bytes and expiry, but not roles or realms.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.service.common.helper.JWTHelper
import java.security.cert.X509Certificate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID

// Basis für den Login Token
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoginToken(
    @JsonProperty(value = "uuid", required = false)  var uuid: UUID? = null, // fachlich eindeutige (Benutzer)ID
    @JsonProperty(value = "ident", required = false)  var ident: String? = null, // technische Benutzer-ID (Username)
    @JsonProperty(value = "roles", required = true)  var roles: Set<RoleDto> = HashSet(),   // Rollen des Benutzers im System
    @JsonProperty(value = "realms", required = false)  var realms: Set<RealmDto>? = null, // Entitlement des Benutzers
    @JsonProperty(value = "found", required = true)  var found: Boolean = false,  // Benutzer im System gefunden?
    @JsonProperty(value = "active", required = true)  var active: Boolean = false,  // Benutzer ist aktiv (nicht deaktiviert)
    @JsonProperty(value = "loginSuccessful", required = true)  var loginSuccessful: Boolean = false,  // Benutzer hat sich damit erfolgreich angemeldet
    @JsonProperty(value = "certificate", required = false) var certificate: ByteArray?,
    @JsonProperty(value = "validUntil", required =  false) var validUntil: Long
) {
    /**
     * Written by hand because the certificate is a ByteArray, whose default equality is by
     * reference; roles and realms are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginToken

        if (uuid != other.uuid) return false
        if (ident != other.ident) return false
        if (loginSuccessful != other.loginSuccessful) return false
        if (found != other.found) return false
        if (active != other.active) return false
        // Compares byte content, and two null certificates count as equal.
        if (!certificate.contentEquals(other.certificate)) return false
        if (validUntil != other.validUntil) return false

        return true
    }

    /**
     * Uses only uuid, ident and certificate content, all of which equals compares, so equal tokens
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (ident?.hashCode() ?: 0)
        result = 31 * result + (certificate?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * A single helper instance is shared by every toToken call.
         */
        private val jwsHelper = JWTHelper<LoginToken>(null, 1L)

        /**
         * A single shared fallback: its random uuid is set once at class load, and its false flags
         * and validUntil of 0 make isValid reject it. Changing its var fields affects every later
         * caller that receives it.
         */
        val noToken = LoginToken(uuid = UUID.randomUUID(),ident = "",roles = LinkedHashSet(),realms = null,found = false,active  = false,loginSuccessful = false,certificate = null,validUntil = 0L)
        fun toToken(jws: String, serverCert: X509Certificate, checkCN: Boolean = false): LoginToken {
            // A null result, like a decoded token that fails isValid, falls through to noToken;
            // checkCN is passed on unchanged.
            val ret = jwsHelper.verifyAndExtract(serverCert,jws,LoginToken::class.java,checkCN)
            if (ret != null) {
                if (isValid(ret)) {
                    return ret
                }
            }
            return noToken
        }

        /**
         * Always skips the CN check. Because toToken already returns noToken for bad input, the
         * second isValid simply rejects that fallback.
         */
        fun isValid(loginTokenJWS: String,serverCert: X509Certificate): Boolean {
            val loginToken = toToken(loginTokenJWS,serverCert)
            return isValid(loginToken)
        }

        fun isValid(loginToken: LoginToken): Boolean {
            // validUntil is read as epoch seconds in UTC and compared with the current time. For
            // example, 60 means one minute after the epoch, which is long past, so the result is
            // false. A value of 0 fails before the time check.
            return  loginToken.loginSuccessful &&
                    loginToken.validUntil > 0L &&
                    loginToken.active &&
                    loginToken.found &&
                    (LocalDateTime.now(ZoneOffset.UTC).isBefore(LocalDateTime.ofEpochSecond(loginToken.validUntil,0, ZoneOffset.UTC)))
        }
    }
}
