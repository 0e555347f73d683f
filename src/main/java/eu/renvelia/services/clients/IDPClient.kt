/*
 * IDPClient wraps HTTP calls to an identity provider's user, introspect and OTP endpoints. It uses
 * the okHttpClient, objectMapper, baseURL, log and media types inherited from
 * AbstractInterServiceClient. Every request sends an Authorization header taken from
 * InterServiceTokenAuthHandler at call time, and every response body is closed once the status or
 * content has been read. Apart from delete and introspect, each method catches exceptions, logs
 * them and returns a default value (false, 0, null or a placeholder UserDto). introspect instead
 * turns failures into a WebCallException.
 */
package eu.renvelia.services.clients

import eu.renvelia.service.common.definition.OTPInfo
import eu.renvelia.service.common.definition.RealmDto
import eu.renvelia.service.common.definition.RoleDto
import eu.renvelia.service.common.definition.UserDto
import eu.renvelia.service.common.exception.WebCallException
import eu.renvelia.services.clients.dto.IntrospectResultDto
import eu.renvelia.services.clients.login.InterServiceTokenAuthHandler
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/* The IDP Client Class allows to easily access the Idp Management endpoints */
class IDPClient(baseURL: String, private val realm: String, private val interServiceTokenAuthHandler: InterServiceTokenAuthHandler, readTimeout: Long = 10000, connectTimeout: Long = 10000, cachingDirectory: String = "requestCaching/", cacheSize: Long = 10000): AbstractInterServiceClient(baseURL, readTimeout, connectTimeout, cachingDirectory, cacheSize, false) {

    /**
     * Each path is appended to baseURL; the user path serves delete, getUser, addNewUser and both
     * updateLastActive overloads.
     */
    private val userPath = "/v1/user"
    private val introspectPath = "/v1/introspect"
    private val otpPath = "/v1/otp"

    /**
     * The handler is asked again for every request, so each call carries whatever header value it
     * currently returns.
     */
    private fun getToken() : String {

        return interServiceTokenAuthHandler.getDefaultAuthorization()
    }

    /**
     * Returns the base class connect(false) result unchanged.
     */
    fun initialise() : Boolean {
        return this.connect(false)
    }

    /**
     * OkHttp's addPathSegment resolves "." and ".." as current and parent directory, which would
     * change the target path. Any other value, including one containing slashes, is
     * percent-encoded by addPathSegment as a single segment.
     */
    private fun pathSegment(value: String): String {
        require(value != "." && value != "..") { "invalid path segment" }
        return value
    }

    /**
     * There is no try/catch here, so a network or token exception reaches the caller. Only status
     * 204 yields true; any other code is logged and gives false.
     */
    fun delete(uuid: UUID) : Boolean {

        val request = Request.Builder().delete()
                .header("Authorization", getToken())
                .url(baseURL + userPath + "/" + uuid)
                .build()
        val call = okHttpClient.newCall(request)
        val response = call.execute()
        if (response.code != 204) log.error("backend returned code " + response.code + " for user deletion of user with uuid " + uuid)
        response.body?.close()

        return (response.code == 204)
    }

    /**
     * The method segment is the first space-separated word of auth, lowercased. For example,
     * "Bearer abc" becomes "bearer" and the URL becomes
     * baseURL/v1/introspect/<mode>/bearer/<userIdent>. The full auth value is forwarded in the
     * "auth" header, while Authorization carries the service token.
     */
    fun introspect(introspectMode: String, auth: String, userIdent: String) : UserDto {

        val method = auth.split(" ")[0].trim().lowercase()

        // This placeholder, with both flags false, is returned unchanged when the user's realms do
        // not include the configured realm.
        val ret = UserDto(userIdent, null, null, null, null, hashSetOf(), null, false, false)
        var response : Response? = null
        var message : String = ""
        // Starting at 200 means the error throw below is reached only after a failing status or a
        // caught exception.
        var code : Int = 200
        try {
            val request = Request.Builder().header("Accept", "application/json")
                .header("Authorization", getToken())
                .header("auth", auth)
                .url((baseURL + introspectPath + "/" + introspectMode).toHttpUrl().newBuilder()
                    .addPathSegment(pathSegment(method))
                    .addPathSegment(pathSegment(userIdent))
                    .build())
                .build()
            response = okHttpClient.newCall(request).execute()
            code = response.code

            if (code == 200) {

                // A null body fails the !! assertion; the catch below then reports it as code 500.
                val introspectResult = objectMapper.readValue(response.body!!.string(), IntrospectResultDto::class.java)
                // check that the configured realm is among the realms of the user
                val dto = introspectResult.realms?.find {
                    // Both sides are uppercased, so "Main" matches "MAIN". If realms is null, the
                    // safe call yields null and the warning branch runs with status 200, so no
                    // exception is thrown.
                    it.ident.uppercase() == realm.uppercase()
                }

                if (dto != null) {
                    ret.active = introspectResult.active
                    ret.exists = introspectResult.found
                    ret.uuid = introspectResult.uuid
                    ret.roles = introspectResult.roles
                    ret.realms = introspectResult.realms
                    ret.alias = introspectResult.alias
                    // ident is replaced by the provider's externalID rather than the userIdent
                    // that was passed in.
                    ret.ident = introspectResult.externalID
                } else {
                    log.warn("INTROSPECT: user not in realm " + realm)
                }
            } else {
                log.error("INTROSPECT: call returned: " + response)
                message = response.message
            }
        } catch (e: Exception) {
            log.error("INTROSPECT: exception: " + e)
            e.printStackTrace()
            message = e.toString()
            // Any exception, including a pathSegment rejection, a token failure or a JSON mapping
            // error, is recorded as 500 and rethrown below as a WebCallException.
            code = 500
        } finally {
            response?.body?.close()
        }
        // Non-200 codes below 400, such as 204, do not throw; they return the placeholder.
        if (code >= 400) {
            throw WebCallException(code, "introspect with method '"+ method + "' and mode '" + introspectMode + "' returned error for user '" + userIdent +"'. Message: "+ message+"")
        }
        return ret

    }

    /**
     * On any non-200 status or exception, no error is raised. The caller instead gets a
     * placeholder with ident "?" that keeps the requested uuid.
     */
    fun getUser(uuid: UUID) : UserDto {

        var ret = UserDto("?", null, null, null, uuid, hashSetOf(), null, false, false)
        var response : Response? = null
        try {
            val request = Request.Builder().header("Accept", "application/json")
                    .header("Authorization", getToken())
                    .url(baseURL + userPath + "/" + uuid)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()

            if (response.code == 200) {
                ret = objectMapper.readValue(response.body!!.string(), UserDto::class.java)
            } else {
                log.error("GET USER: call returned: " + response)
            }
        } catch (e: Exception) {
            log.error("GET USER: exception: " + e)
            e.printStackTrace()
        } finally {
                response?.body?.close()

        }

        return ret

    }

    /**
     * The roles become RoleDto entries with null ids, and the realm set holds only the configured
     * realm. The DTO is sent with PUT to /v1/user. Status 201 returns the server's UserDto, 409
     * returns the placeholder with exists set to true, and anything else returns the placeholder
     * unchanged.
     */
    fun addNewUser(userIdent: String, token: String, roles: List<String>, uuid: UUID? = null): UserDto {

        val rolesToSet = HashSet<RoleDto>()
        for (role in roles) {
            rolesToSet.add(RoleDto(null, role))
        }
        val realmsToSet = HashSet<RealmDto>()
        realmsToSet.add(RealmDto(null, realm))

        val toAdd = UserDto(userIdent, null, token, null, uuid, rolesToSet, realmsToSet, true, true)
        val s = objectMapper.writeValueAsString(toAdd)
        // JSON is the media type defined by the base client.
        val body = s.toRequestBody(JSON)

        var ret = UserDto(userIdent, null, null, null, null, hashSetOf(), null, false, false)
        var response : Response? = null
        try {
            val request = Request.Builder().header("Accept", "application/json")
                    .header("Authorization", getToken())
                    .url(baseURL + userPath)
                    .put(body)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()

            if (response.code == 201) {
                ret = objectMapper.readValue(response.body!!.string(), UserDto::class.java)
            } else if (response.code == 409) {
                // A conflict is taken to mean the user already exists; the other placeholder
                // fields stay empty.
                ret.exists = true

            } else {
                log.error("backend returned code " + response.code + " for adding user deletion of user with uuid " + uuid)
            }
        } catch (e: Exception) {
            log.error("INTROSPECT: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()

        }

        return ret

    }

    /**
     * This POSTs an empty body to /v1/user/ident/<userIdent>/lastactive. It returns true only for
     * status 200, and false on any other code or on an exception, including a rejected "." or ".."
     * ident.
     */
    fun updateLastActive(userIdent : String) : Boolean {

        // empty request body
        val reqbody = ByteArray(0).toRequestBody(null, 0, 0)

        var ret = false
        var response : Response? = null
        try {
            val request = Request.Builder()
                    .header("Authorization", getToken())
                    .url((baseURL + userPath + "/ident").toHttpUrl().newBuilder()
                        .addPathSegment(pathSegment(userIdent))
                        .addPathSegment("lastactive")
                        .build())
                    .post(reqbody)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            ret = response.code == 200
        } catch (e: Exception) {
            log.error("LASTACTIVE: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()
        }
        return ret
    }

    /**
     * The URL is built by concatenation because UUID.toString contains only hex digits and
     * hyphens, so nothing needs encoding.
     */
    fun updateLastActive(uuid: UUID) : Boolean {

        // empty request body
        val reqbody = ByteArray(0).toRequestBody(null, 0, 0)

        var ret = false
        var response : Response? = null
        try {
            val request = Request.Builder()
                .header("Authorization", getToken())
                .url(baseURL + userPath+"/"+uuid+"/lastactive")
                .post(reqbody)
                .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            ret = response.code == 200
        } catch (e: Exception) {
            log.error("LASTACTIVE: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()
        }
        return ret
    }

    /**
     * The otp is sent as a text body with PUT to /v1/otp/user/<id>/duration/<duration>. The result
     * is the response body parsed as a Long, whatever the status code, and it stays 0 when the
     * call or the parse fails.
     */
    fun setOtp(userID: UUID, otp: String, duration: Long) : Long {

        // add some text to the body
        val reqbody = otp.toRequestBody(TEXT)

        var ret = 0L
        var response : Response? = null
        try {
            val request = Request.Builder()
                    .header("Authorization", getToken())
                    .url(baseURL + otpPath+"/user/"+userID+"/duration/"+duration)
                    .put(reqbody)
                    .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            // The status is not checked here; a non-numeric error body throws
            // NumberFormatException, which is caught and leaves ret at 0.
            ret = response.body!!.string().toLong()
        } catch (e: Exception) {
            log.error("SET OTP: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()

        }

        return ret

    }

    /**
     * This is a GET with the otp in the "code" header. Status 204 gives true; every other code is
     * logged and gives false.
     */
    fun exists(userID: UUID, otp: String) : Boolean {

        var response : Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                .header("Authorization", getToken())
                .header("code", otp)
                .url(baseURL + otpPath+"/user/"+userID)
                .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code == 204) {
                ret = true
            } else {
                log.error("EXISTS OTP: returned: " + response.code)
            }
        } catch (e: Exception) {
            log.error("EXISTS OTP: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()

        }

        return ret

    }

    /**
     * This works like exists but targets the /captured sub-path, so true again means only status
     * 204.
     */
    fun captured(userID: UUID, otp: String) : Boolean {

        var response : Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                .header("Authorization", getToken())
                .header("code", otp)
                .url(baseURL + otpPath+"/user/"+userID+"/captured")
                .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            if (response.code == 204) {
                ret = true
            } else {
                log.error("CAPTURED OTP: returned: " + response.code)
            }
        } catch (e: Exception) {
            log.error("CAPTURED OTP: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()

        }

        return ret

    }

    /**
     * This POSTs an empty body with the otp in the "code" header. It maps the body to OTPInfo
     * whatever the status, and returns null if the body is missing or does not map.
     */
    fun capture(otp: String) : OTPInfo? {

        // empty request body
        val reqbody = ByteArray(0).toRequestBody(null, 0, 0)

        var ret : OTPInfo? = null
        var response : Response? = null
        try {
            val request = Request.Builder()
                .header("Authorization", getToken())
                .header("code", otp)
                .url(baseURL + otpPath+"/capture")
                .post(reqbody)
                .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            ret = objectMapper.readValue(response.body!!.string(), OTPInfo::class.java)

        } catch (e: Exception) {
            log.error("CAPTURE OTP: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()
        }

        return ret

    }

    /**
     * This sends a DELETE to the user's OTP path and returns true only for status 204; exceptions
     * give false.
     */
    fun deleteOtp(userID: UUID) : Boolean {

        var ret = false
        var response : Response? = null
        try {
            val request = Request.Builder()
                .header("Authorization", getToken())
                .url(baseURL + otpPath+"/user/"+userID)
                .delete()
                .build()
            val call = okHttpClient.newCall(request)
            response = call.execute()
            ret = response.code == 204

        } catch (e: Exception) {
            log.error("DELETE OTP: exception: " + e)
            e.printStackTrace()
        } finally {
            response?.body?.close()

        }

        return ret

    }

}
