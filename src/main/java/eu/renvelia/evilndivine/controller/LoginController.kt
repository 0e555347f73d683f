/*
 * Drives a one-time-code login through a GenericClient. login makes a six-digit code, stores it in
 * currentCode and registers it with the client; logout, exists and captured then pass that same
 * code to the client. Call login first, or those three send the empty string set in init. login
 * and logout log any exception and return null or false, while exists and captured catch only
 * WebCallException and let other exceptions through.
 */
package eu.renvelia.evilndivine.controller

import android.util.Log
import eu.renvelia.evilndivine.exceptions.WebCallException
import eu.renvelia.evilndivine.storage.LoginResponse
import eu.renvelia.evilndivine.sync.GenericClient
import java.security.SecureRandom
import java.time.Instant

class LoginController(
    val client: GenericClient
) {

    var LOG_TAG: String = LoginController::class.java.simpleName
    /**
     * Replaced on each login that reaches generateCode, even when setCode then throws or returns
     * null.
     */
    var currentCode: String

    init {
        currentCode = ""
    }

    fun login(): LoginResponse? {
        var ret: LoginResponse? = null
        try {
            if (client.isRegistered()) {
                currentCode = generateCode()
                // validUntil is compared with epoch milliseconds, so the third value is time left:
                // 1000 ms after now gives 1000, an expired code a negative number.
                var validUntil: Long? = client.setCode(currentCode)
                if (validUntil != null) {
                    ret = LoginResponse(
                        currentCode,
                        validUntil,
                        validUntil - Instant.now().toEpochMilli())
                } else {
                    Log.i(LOG_TAG, "login: code not set yet")
                }
            } else {
                Log.i(LOG_TAG, "login: client not yet registered")
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "login: call exception: $e")
        }
        return ret
    }

    fun logout(): Boolean {
        try {
            return client.deleteCode(currentCode)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "check OTP: call exception: $e")
            return false
        }
    }

    fun exists(): Boolean {
        try {
            return client.existsCode(currentCode)
        } catch (e: WebCallException) {
            // A 404 returns false without a log entry; other status codes are logged first.
            if (e.code == 404) {
                return false
            }
            Log.e(LOG_TAG, "check OTP: call exception: $e")
            return false
        }
    }

    fun captured(): Boolean {
        try {
            return client.codeCaptured(currentCode)
        } catch (e: WebCallException) {
            // A 412 returns false silently; any other status is logged, then also returns false.
            if (e.code == 412) {
                return false
            }
            Log.e(LOG_TAG, "check OTP captured: call exception: $e")
            return false
        }
    }

    // six random digits used as one-time login code
    private fun generateCode(): String {
        val random = SecureRandom()
        var ret: String = ""
        // 0..5 is inclusive, giving six digits of 0-9 each, so leading zeros stay, e.g. 042917.
        for (i in 0..5) {
            ret = ret + random.nextInt(10)
        }
        return ret
    }

}
