package eu.renvelia.evilndivine.sync

import android.util.Log
import com.fasterxml.jackson.core.type.TypeReference
import eu.renvelia.evilndivine.common.calculation.Weights
import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.NewsDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.exceptions.WebCallException
import eu.renvelia.service.common.definition.Version
import eu.renvelia.services.clients.AbstractClient
import java.nio.charset.Charset
import java.util.Base64
import java.util.UUID
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Wraps the server's HTTP endpoints under baseURL using the okHttpClient and objectMapper
 * inherited from AbstractClient, and each call blocks the calling thread in execute(). The data
 * reads (version, news, game types, settings, weights, entities) throw WebCallException on any
 * failure. The registration, activity and code methods catch their errors, log them, and return
 * false, null or nothing instead.
 */
class GenericClient(baseURL: String, readTimeout: Long = 30000L, connectTimeout: Long = 10000L, private val userID: String, private val userToken: String, apiToken: String) : AbstractClient(baseURL, readTimeout, connectTimeout, null, 1L, false) {

    /**
     * Base for the entity endpoints: with baseURL "B" this is "B/v1/entity", and getAll and
     * getAllSinceEpoch append the type name to it.
     */
    private val url = "$baseURL/v1/entity"
    /**
     * Authorization value for user-scoped calls, built once in init from userID and userToken and
     * reused unchanged for every such request.
     */
    private val userAuth: String
    /**
     * Used only by isRegistered and register, the calls made before the server has to accept this
     * user's credentials.
     */
    private val anonymousAuth: String
    var LOG_TAG = GenericClient::class.java.simpleName
    /**
     * Zero-length body shared by setCode and deleteCode, because the PUT builder needs a body even
     * when all data travels in headers.
     */
    var emptyBody: RequestBody

    init {
        // The pair is joined with a colon, encoded as UTF-8 bytes, then Base64-encoded and
        // prefixed with the scheme word. For example, userID "a" and token "b" encode the text
        // "a:b".
        userAuth = "basic " + Base64.getEncoder().encodeToString("${userID}:$userToken".toByteArray(Charset.forName("UTF-8")))
        // The API token goes in as-is after the scheme word, with no encoding.
        anonymousAuth = "anonymous $apiToken"
        emptyBody = RequestBody.create(null, ByteArray(0))
    }

    @Throws(WebCallException::class)
    fun getVersionInformation(): Version {
        Log.d(LOG_TAG, "GET VERSION: requesting current version")
        // Declared outside the try so the finally block can close the body on every path,
        // including when parsing throws after execute() returned.
        var response: Response? = null
        var ret: Version
        try {
            // This path hangs directly off baseURL, not under "/v1" like the other reads.
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .url("$baseURL/base/info")
                    .build()
            val call = okHttpClient.newCall(request)
            // execute() runs synchronously. A network failure surfaces as an exception that the
            // generic handler below turns into code 500.
            response = call.execute()
            // Only exactly 200 is accepted. A 204 or 201 also raises, and its code is kept by the
            // first handler.
            if (response.code != 200) {
                Log.d(LOG_TAG, "GET VERSION: call returned: $response: ${response.message}")
                throw WebCallException(response.code, response.message)
            }
            // A null body fails the !! check, and that error is reported as code 500. string()
            // reads the whole body into memory before Jackson maps it.
            ret = objectMapper.readValue(response.body!!.string(), object : TypeReference<Version>() {})

        } catch (e: WebCallException) {
            // Because this handler comes first, a non-200 status keeps its real code, and only the
            // operation name is prefixed to the message. For example, a 404 stays 404 with the
            // message "GET VERSION: Not Found".
            throw WebCallException(e.code, "GET VERSION: ${e.message}")
        } catch (e: Exception) {
            // Everything else (I/O errors, malformed JSON, a missing body) is reported as 500,
            // with the exception's text carried in the message.
            throw WebCallException(500, "GET VERSION: got web exception: $e")
        } finally {
            // Closing here releases the connection even when the body was never read, such as
            // after a non-200 status.
            response?.body?.close()
        }
        // ret is always assigned by this point, because every path that skips the assignment ends
        // in a throw.
        return ret
    }

    @Throws(WebCallException::class)
    fun getLatestNews(): NewsDto {
        // Same request, check and error-mapping flow as getVersionInformation, but against the
        // news endpoint.
        Log.d(LOG_TAG, "GET NEWS: requesting current news")
        var response: Response? = null
        var ret: NewsDto
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .url("$baseURL/v1/news/latest")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code != 200) {
                Log.d(LOG_TAG, "GET NEWS: call returned: $response: ${response.message}")
                throw WebCallException(response.code, response.message)
            }
            // The JSON is mapped onto a single NewsDto, not a list.
            ret = objectMapper.readValue(response.body!!.string(), object : TypeReference<NewsDto>() {})

        } catch (e: WebCallException) {
            throw WebCallException(e.code, "GET NEWS: ${e.message}")
        } catch (e: Exception) {
            throw WebCallException(500, "GET NEWS: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }


    @Throws(WebCallException::class)
    fun getGameTypes(): List<GameTypeDto> {
        // Same flow as the other reads. The difference is that the response is a JSON array.
        Log.d(LOG_TAG, "GET GAME TYPES: requesting current game types")
        var response: Response? = null
        var ret: List<GameTypeDto>
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .url("$baseURL/v1/game/type")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code != 200) {
                Log.d(LOG_TAG, "GET GAME TYPES: call returned: $response: ${response.message}")
                throw WebCallException(response.code, response.message)
            }
            // The TypeReference keeps the element type at runtime, so Jackson builds GameTypeDto
            // items rather than generic maps.
            ret = objectMapper.readValue(response.body!!.string(), object : TypeReference<List<GameTypeDto>>() {})

        } catch (e: WebCallException) {
            throw WebCallException(e.code, "GET GAME TYPES: ${e.message}")
        } catch (e: Exception) {
            throw WebCallException(500, "GET GAME TYPES: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun getSettings(): List<SettingDto> {
        Log.d(LOG_TAG, "GET SETTINGS: requesting current game types")
        var response: Response? = null
        var ret: List<SettingDto>
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .url("$baseURL/v1/setting")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code != 200) {
                Log.d(LOG_TAG, "GET SETTINGS: call returned: $response: ${response.message}")
                throw WebCallException(response.code, response.message)
            }
            // As in getGameTypes, the TypeReference makes each array element a SettingDto.
            ret = objectMapper.readValue(response.body!!.string(), object : TypeReference<List<SettingDto>>() {})

        } catch (e: WebCallException) {
            throw WebCallException(e.code, "GET SETTINGS: ${e.message}")
        } catch (e: Exception) {
            throw WebCallException(500, "GET SETTINGS: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun getCurrentWeightDefinition(): Weights {
        Log.d(LOG_TAG, "GET WEIGHTS: requesting current weight definition")
        var response: Response? = null
        var ret: Weights
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .url("$baseURL/v1/common/weights")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code != 200) {
                Log.d(LOG_TAG, "GET WEIGHTS: call returned: $response: ${response.message}")
                throw WebCallException(response.code, response.message)
            }
            val enityString = response.body!!.string()
            // A plain class token is enough here because Weights is not a generic type.
            ret = objectMapper.readValue(enityString, Weights::class.java)

        } catch (e: WebCallException) {
            throw WebCallException(e.code, "GET WEIGHTS: ${e.message}")
        } catch (e: Exception) {
            throw WebCallException(500, "GET WEIGHTS: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }


    @Throws(WebCallException::class)
    fun getAll(type: EntityType): String {
        // Unlike the typed reads, this returns the raw JSON text and leaves decoding to the
        // caller.
        Log.d(LOG_TAG, "GET ALL: requesting current entities -> $type")
        var response: Response? = null
        var ret: String
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .url("$url/${type.name}")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code != 200) {
                Log.d(LOG_TAG, "GET ALL: call returned: $response: ${response.message}")
                throw WebCallException(response.code, response.message)
            }
            ret = response.body!!.string()

        } catch (e: WebCallException) {
            throw WebCallException(e.code, "GET ALL: ${e.message}")
        } catch (e: Exception) {
            throw WebCallException(500, "GET ALL: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun getAllSinceEpoch(type: EntityType, epoch: Long): String {
        // Same as getAll, but the server is asked only for entities of the type updated after the
        // given epoch value.
        Log.d(LOG_TAG, "GET ALL (EPOCH): requesting current -> $type")
        var response: Response? = null
        var ret: String
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .url("$url/${type.name}/updated/${epoch}")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code != 200) {
                Log.d(LOG_TAG, "GET ALL (EPOCH): call returned: $response: ${response.message}")
                throw WebCallException(response.code, response.message)
            }
            ret = response.body!!.string()

        } catch (e: WebCallException) {
            throw WebCallException(e.code, "GET ALL (EPOCH): ${e.message}")
        } catch (e: Exception) {
            throw WebCallException(500, "GET ALL (EPOCH): got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun isRegistered(): Boolean {
        Log.d(LOG_TAG, "IS REGISTERED: requesting registration state")
        var response: Response? = null
        // Starts false, so any failure before the status check also yields false. A false result
        // therefore does not tell "not registered" apart from a failed call.
        var ret = false
        try {
            val request = Request.Builder()
                    .header("Authorization", anonymousAuth)
                    .url("$baseURL/v1/registration/$userID")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // Only 200 means registered. Any other status is logged and the method returns false.
            if (response.code == 200) {
                ret = true
            } else {
                Log.d(LOG_TAG, "IS REGISTERED: call returned: $response: ${response.message}")
            }
        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: IS REGISTERED: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "IS REGISTERED: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun register(): Boolean {
        // A zero-length body with no media type, created fresh on each call, because PUT requires
        // a body.
        val reqbody = ByteArray(0).toRequestBody(null, 0, 0)
        Log.d(LOG_TAG, "REGISTER: registers this")
        var response: Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                    .header("Authorization", anonymousAuth)
                    .header("id", userID)
                    .header("token", userToken)
                    .url("$baseURL/v1/registration")
                    .put(reqbody)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // Only 201 counts as success. A 200 from the server would return false.
            if (response.code == 201) {
                ret = true
            } else {
                Log.d(LOG_TAG, "REGISTER: call returned: $response: ${response.message}")
            }
        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: REGISTER: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "REGISTER: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun unregister(id: UUID, token: String): Boolean {
        val reqbody = ByteArray(0).toRequestBody(null, 0, 0)
        Log.d(LOG_TAG, "UNREGISTER: unregisters this")
        var response: Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                    .header("Authorization", userAuth)
                    .url("$baseURL/v1/registration")
                    .delete(reqbody)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // Success is exactly 204; any other status returns false after logging.
            if (response.code == 204) {
                ret = true
            } else {
                Log.d(LOG_TAG, "UNREGISTER: call returned: $response: ${response.message}")
            }
        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: UNREGISTER: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "UNREGISTER: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun updateActivity() {
        // Empty POST body, built because OkHttp's POST builder needs one.
        val reqbody = ByteArray(0).toRequestBody(null, 0, 0)
        Log.d(LOG_TAG, "ACTIVITY: updating the activity to keep user alive")
        var response: Response? = null
        try {
            val request = Request.Builder()
                    .header("Authorization", userAuth)
                    .url("$baseURL/v1/registration/activity")
                    .post(reqbody)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // The outcome is only logged. Callers get no signal of success or failure from this
            // method.
            if (response.code == 204) {
                Log.d(LOG_TAG, "ACTIVITY: updated")
            } else {
                Log.d(LOG_TAG, "ACTIVITY: call returned: $response: ${response.message}")
            }
        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: ACTIVITY: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "ACTIVITY: got web exception: $e")
        } finally {
            response?.body?.close()
        }
    }






    @Throws(WebCallException::class)
    fun setCode(code: String): Long? {
        Log.d(LOG_TAG, "SET CODE: setting new code")
        var response: Response? = null
        // Stays null on any non-success status or failure, so null is the only failure signal for
        // callers.
        var ret: Long? = null
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .header("code", code)
                    .url("$baseURL/v1/otp")
                    .put(emptyBody)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // Either 200 or 201 is accepted as success.
            if ((response.code != 200) && (response.code != 201)) {
                Log.d(LOG_TAG, "SET CODE: call returned: $response: ${response.message}")
            } else {
                // The body text is parsed as a Long, so "42" gives 42. A null body leaves ret
                // null. A non-numeric body throws NumberFormatException, which is caught below, so
                // the method returns null.
                ret = response.body?.string()?.toLong()
            }

        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: SET CODE: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "SET CODE: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun deleteCode(code: String): Boolean {
        Log.d(LOG_TAG, "DELETE CODE: deleting code")
        var response: Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", userAuth)
                    .header("code", code)
                    .url("$baseURL/v1/otp")
                    .delete(emptyBody)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // 200, 201 and 204 all count as deleted. Any other status, for example 404, returns
            // false.
            if ((response.code != 204) && (response.code != 200) && (response.code != 201)) {
                Log.d(LOG_TAG, "DELETE CODE: call returned: $response: ${response.message}")
            } else {
                ret = true
            }

        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: DELETE CODE: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "DELETE CODE: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun existsCode(code: String): Boolean {
        Log.d(LOG_TAG, "EXISTS CODE: checking code")
        var response: Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                    .header("Authorization", userAuth)
                    .header("code", code)
                    .url("$baseURL/v1/otp/user/$userID")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // Any of 200, 201 or 204 means the code exists. For example, a 404 yields false.
            if ((response.code != 204) && (response.code != 200) && (response.code != 201)) {
                Log.d(LOG_TAG, "EXISTS CODE: call returned: $response: ${response.message}")
            } else {
                ret = true
            }

        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: EXISTS CODE: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "EXISTS CODE: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    @Throws(WebCallException::class)
    fun codeCaptured(code: String): Boolean {
        Log.d(LOG_TAG, "CAPTURED CODE: checking code captured")
        var response: Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                    .header("Authorization", userAuth)
                    .header("code", code)
                    .url("$baseURL/v1/otp/user/$userID/captured")
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // The same three success statuses as existsCode give true. Any other status or a
            // failed call gives false.
            if ((response.code != 204) && (response.code != 200) && (response.code != 201)) {
                Log.d(LOG_TAG, "CAPTURED CODE: call returned: $response: ${response.message}")
            } else {
                ret = true
            }

        } catch (e: WebCallException) {
            Log.e(LOG_TAG, "${e.code}: CAPTURED CODE: ${e.message}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "CAPTURED CODE: got web exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }
}
