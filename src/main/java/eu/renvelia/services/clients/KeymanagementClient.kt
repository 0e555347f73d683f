/*
 * Wraps the HTTP API of a key-management backend so other services can list, fetch, add and delete
 * keys, manage per-user key permissions and request key derivations. Every call builds an OkHttp
 * request carrying the inter-service token as its Authorization header and runs it synchronously.
 * The status code is mapped to a null, false or parsed result, and the response body is closed in
 * a finally block. Exceptions are logged and swallowed, so callers only ever see null or false on
 * failure. Key upload and non-plain derivation wrap their payloads in JWE or JWS tokens made by
 * JWTHelper instances sharing one private key, which makes these methods depend on the backend
 * certificate being loaded. When accountID is set, the key-by-id paths for metadata, derivation
 * and deletion carry it as an extra path segment.
 */
package eu.renvelia.services.clients

import com.fasterxml.jackson.databind.ObjectMapper

import eu.renvelia.service.common.helper.JWTHelper
import eu.renvelia.services.clients.dto.DataResponseDto
import eu.renvelia.services.clients.dto.DeriveRequestDto
import eu.renvelia.services.clients.dto.KeyDto
import eu.renvelia.services.clients.dto.KeyListDto
import eu.renvelia.services.clients.dto.PermissionDto
import eu.renvelia.services.clients.enums.DeriveMethod
import eu.renvelia.services.clients.login.InterServiceTokenAuthHandler

import java.io.BufferedReader
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.util.UUID

import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Client bound to one optional account, one signing key pair (privateKey plus cert) and one
 * default key version; the timeouts and caching settings are passed through to the superclass
 * constructor together with a fixed false flag.
 */
class KeymanagementClient constructor(
    /**
     * Account this client is running with
     * @param baseURL URL for the keymanagement backend
     */
    private val accountID: UUID?,
    baseURL: String,
    private val interServiceTokenAuthHandler: InterServiceTokenAuthHandler,
    privateKey: ECPrivateKey,
    /**
     * Client certificate for the keymanagement backend, used for
     * signing encryptions of requests to keymanagement backend.
     */
    private val cert: X509Certificate,
    /**
     * Read Timeout for The OkClient
     */
    readTimeout: Long = 10000, /**
     * Connect Timeout for The OkClient
     */
    connectTimeout: Long = 10000, /**
     * The Timeslot for expiring Request JWS Token
     */
    requestValidity: Long = 10000,

    private val defaultVersion: Int = 1,
    val cachingDirectory: String = "requestCaching/",
    val cacheSize: Long = 10000
) : AbstractInterServiceClient(baseURL, readTimeout, connectTimeout, cachingDirectory, cacheSize, false) {

    /** Token Helper Class  */
    private val jwtHelper: JWTHelper<KeyDto>

    /**
     * Token helper for derivation
     */
    private val jwtHelperDerive: JWTHelper<DeriveRequestDto>

    /**
     * Token helper for deriving responses
     */
    private val jwtHelperDeriveResponse: JWTHelper<DataResponseDto>

    /**
     * All three helpers use the same private key and request validity window and differ only in
     * the payload type they serialize or parse.
     */
    init {
        jwtHelper = JWTHelper(privateKey, requestValidity)
        jwtHelperDerive = JWTHelper(privateKey, requestValidity)
        jwtHelperDeriveResponse = JWTHelper(privateKey, requestValidity)
    }

    /**
     * Read on every access, so each request asks the auth handler for a current authorization
     * value rather than reusing one captured at construction.
     */
    private val token: String
        get() = interServiceTokenAuthHandler.getDefaultAuthorization()

    /**
     * Returns the keys wrapped in KeyListDto on HTTP 200. Any other status or any exception yields
     * null, which callers can tell apart from an empty list returned by a successful call.
     */
    fun list(): List<KeyDto>? {
        var response: Response? = null
        var ret: List<KeyDto>? = null
        try {
            val request = Request.Builder()
                .header("Accept", "application/json")
                .header("Authorization", token)
                .url("$baseURL/$ifVersion/key/").build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            if (response.code == 200) {
                ret = objectMapper.readValue(response.body!!.string(), KeyListDto::class.java).keys
            } else {
                log.error("LIST KEYS: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("LIST KEYS: exception: $e")
        } finally {
            // Runs on success and failure alike; response is still null if execute threw, hence
            // the safe calls.
            response?.body?.close()
        }
        return ret
    }

    /**
     * clear all keys
     *
     * @return true, if successful
     */
    fun clear(): Boolean {
        // Logged at warn before the request is sent, so the attempt is recorded even if the call
        // then fails.
        log.warn("CLEAR: deleting all keys")
        var response: Response? = null
        var ret = false
        try {
            val request = Request.Builder()
                .header("Accept", "application/json")
                .header("Authorization", token)
                .url("$baseURL/$ifVersion/key").delete().build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            // Only 204 counts as success; a 200 from the server would be logged as an error and
            // return false.
            if (response.code == 204) {
                log.info("CLEAR: deleted all keys")
                ret = true
            } else {
                log.error("CLEAR: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("CLEAR: exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    /**
     * fetches the key matching the key id and version
     *
     * @param id      Key id
     * @param version key version
     * @return non-null, when the key was successfuly fetched, otherwise null.
     */
    fun getKeyMetadata(id: Long, version: Int): KeyDto? {
        var response: Response? = null
        var ret: KeyDto? = null
        try {

            // Example: with accountID null, id 7 and version 1 the path ends in /key/7/1; with an
            // accountID it ends in /key/<accountID>/7/1.
            val url =
                if (this.accountID == null) "$baseURL/$ifVersion/key/$id/$version" else "$baseURL/$ifVersion/key/$accountID/$id/$version"

            val request = Request.Builder()
                .header("Accept", "application/json")
                .header("Authorization", token)
                .url(url).build()
            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            if (response.code == 200) {
                ret = objectMapper.readValue(response.body!!.string(), KeyDto::class.java)
            } else {
                log.error("KEY METADATA: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("KEY METADATA: exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    /**
     * Any failure of getPermission, including a non-200 status or a network error, reads here as
     * "no permission".
     */
    fun hasPermission(keyId: UUID, userID: UUID): Boolean = getPermission(keyId, userID) != null

    fun getPermission(keyId: UUID, userID: UUID): PermissionDto? {
        var response: Response? = null
        var ret: PermissionDto? = null
        try {

            // Permission paths never include accountID, unlike the key-by-id paths.
            val url =
                baseURL + "/" + ifVersion + "/permission/key/" + keyId + "/user/" + userID

            val request = Request.Builder()
                .header("Accept", "application/json")
                .header("Authorization", token)
                .url(url).build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            if (response.code == 200) {
                ret = objectMapper.readValue(response.body!!.string(), PermissionDto::class.java)
            } else {
                log.error("GET PERMISSION: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("GET PERMISSION: exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    fun addPermission(keyId: UUID, userID: UUID, permission: PermissionDto): Boolean {
        var response: Response? = null
        var ret = false
        try {
            val url =
                baseURL + "/" + ifVersion + "/permission/key/" + keyId + "/user/" + userID

            // Serializes the permission to JSON for the PUT body.
            val mapper = ObjectMapper()
            val bodyVal = mapper.writeValueAsString(permission)

            val request = Request.Builder()
                .put(bodyVal.toRequestBody(JSON))
                .header("Accept", "application/json")
                .header("Authorization", token)
                .url(url).build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            // Only 201 is accepted, and success further requires the echoed PermissionDto to be
            // equal to the one sent. If the server returns the entity with any field changed, the
            // call yields false even though it was stored.
            if (response.code == 201) {
                val entity = objectMapper.readValue(response.body!!.string(), PermissionDto::class.java)
                ret = entity == permission
            } else {
                log.error("ADD PERMISSION: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("ADD PERMISSION: exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    fun deletePermission(keyId: UUID, userID: UUID): Boolean {
        var response: Response? = null
        var ret = false
        try {

            val url =
                baseURL + "/" + ifVersion + "/permission/key/" + keyId + "/user/" + userID

            val request = Request.Builder()
                .delete()
                .header("Accept", "application/json")
                .header("Authorization", token)
                .url(url).build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            // A 404 is treated as success, so deleting a permission that does not exist counts as
            // done and repeated deletes all return true.
            if (response.code == 204 || response.code == 404) {
                ret = true
            } else {
                log.error("DELETE PERMISSION: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("DELETE PERMISSION: exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }


    /**
     * checks whether the key is present on the keymanagement server.
     *
     * @param id      the id of the key
     * @param version the version of the key
     * @return true, when the key is present
     */
    fun containsKey(id: Long, version: Int): Boolean {
        // Presence is inferred from a metadata fetch, so any network error or non-200 status
        // reports the key as absent.
        return getKeyMetadata(id, version) != null
    }

    /**
     * Uses the constructor's defaultVersion, which is 1 unless overridden.
     */
    fun containsKey(id: Long): Boolean {
        return containsKey(id, defaultVersion)
    }

    fun getKeyMetadata(id: Long): KeyDto? {
        return getKeyMetadata(id, defaultVersion)
    }

    /**
     * Same as the versioned overload, with version fixed to defaultVersion.
     */
    fun deriveKey(
        keyId: Long,
        data: ByteArray,
        salt: ByteArray,
        algo: DeriveMethod,
        plainMode: Boolean = false
    ): DataResponseDto? {
        return deriveKey(keyId, defaultVersion, data, salt, algo, plainMode)
    }

    /**
     * Derive a key via the keymanagement backend
     *
     * @param keyId the key id
     * @param version the key version
     * @param data the data which will be authenticity protected and included
     * @param salt the salt which will be authenticity protected and included
     * @param algo the algo which will be used for derivation
     * @param plainMode use plain http mode
     * @return the generated DataResponseDto object, or null
     */
    fun deriveKey(
        keyId: Long,
        version: Int,
        data: ByteArray,
        salt: ByteArray,
        algo: DeriveMethod,
        plainMode: Boolean = false
    ): DataResponseDto? {
        // Without the backend certificate the encrypted response could not be checked, so the call
        // fails before any network traffic. The check applies in plain mode too.
        if (this.certPemBackend == null) {
            log.error("DERIVE KEY: key '$keyId' not derivable, backend certificate not loaded.")
            return null
        }
        var response: Response? = null
        var content: DataResponseDto? = null
        try {
            var body: RequestBody

            val requestBodyDto = DeriveRequestDto(data, salt)

            // Example: keyId 5, version 1, no accountID and an algo whose cipher is X give the
            // path /key/5/1/derive/X, with /plain appended in plain mode.
            var url =
                if (this.accountID == null) baseURL + "/" + ifVersion + "/key/" + keyId + "/" + version + "/derive/" + algo.cipher
                else baseURL + "/" + ifVersion + "/key/" + accountID + "/" + keyId + "/" + version + "/derive/" + algo.cipher
            // Plain mode sends the salt and data as JSON to the /plain endpoint. Otherwise the DTO
            // is put into a JWS made with this client's certificate and private key and sent as
            // text. The Accept header below follows the same switch.
            if (plainMode) {
                url += "/plain"
                body = objectMapper.writeValueAsString(requestBodyDto).toRequestBody(JSON)
            } else {
                val jws = jwtHelperDerive.generateJWS(this.cert, requestBodyDto)
                body = jws.toRequestBody(TEXT)
            }

            val request = Request.Builder()
                .header("Accept", if (plainMode) "application/json" else "text/plain")
                .header("Authorization", token)
                .url(url).post(body).build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            // Both 200 and 201 are accepted as a successful derivation.
            if (response.code == 200 || response.code == 201) {
                log.debug("DERIVE KEY: key '$keyId' derived.")

                // A missing body returns null straight away; the finally block still runs.
                val respBody = response.body ?: return null

                if (plainMode) {
                    content = objectMapper.readValue(
                        respBody.string(),
                        DataResponseDto::class.java
                    )
                } else {
                    // The whole body is read as one JWE string and passed with the backend
                    // certificate's public key to the response helper. The cast throws if that key
                    // is not EC, and the catch below then turns it into a null result.
                    val jwe = BufferedReader(respBody.charStream()).readText()
                    val publicKey = this.certPemBackend!!.publicKey as ECPublicKey
                    val decContent = jwtHelperDeriveResponse.decryptAndExtract(publicKey, jwe, DataResponseDto::class.java)
                    content = decContent
                    // A null from decryptAndExtract is only logged as a warning; the method then
                    // returns null like every other failure.
                    if (content == null) {
                        log.warn("DERIVE KEY: unable to decrypt content and check signature")
                    }

                }
            } else {
                log.error("DERIVE KEY: call returned: $response")
                content = null
            }
        } catch (e: Exception) {
            log.error("DERIVE KEY: exception: $e")
            response?.body?.close()
            content = null
        } finally {
            response?.body?.close()
        }
        return content
    }

    /**
     * adds a key and its meta-data to the keymanagement server
     *
     * @param k the k
     * @return success of operation
     */
    fun addKey(k: KeyDto): Boolean {
        var ret = false
        // Uploading needs the backend certificate because the key is wrapped in a JWE built from
        // it.
        if (this.certPemBackend == null) {
            log.error("ADD KEY: key '$k' not added, backend certificate not loaded.")
            return false
        }
        var response: Response? = null
        try {
            // The JWE is built from the backend certificate, this client's certificate and the
            // KeyDto and sent as plain text via PUT.
            val jwe = jwtHelper.generateJWE(this.certPemBackend!!, this.cert, k)
            val body = jwe.toRequestBody(TEXT)
            val request = Request.Builder()
                .header("Accept", "application/json")
                .header("Authorization", token)
                .url(baseURL + "/" + ifVersion + "/key")
                .put(body)
                .build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            // Both 200 and 201 count as added.
            if (response.code == 200 || response.code == 201) {
                log.info("ADD KEY: key '$k' added.")
                ret = true
            } else {
                log.error("ADD KEY: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("ADD KEY: exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

    /**
     * deletes a key and its meta-data from the keymanagement server
     *
     * @param keyId the key id
     * @return success of operation
     */
    fun deleteKey(keyId: Long): Boolean {
        // Deletes the key at defaultVersion only; other versions of the same id are left
        // untouched.
        return deleteKey(keyId, defaultVersion)
    }

    /**
     * deletes a key and its meta-data from the keymanagement server
     *
     * @param keyId   the key id
     * @param version key version
     * @return success of operation
     */
    fun deleteKey(keyId: Long, version: Int): Boolean {
        var ret = false
        // The backend certificate is required here as well, even though the delete request carries
        // no body, so a client without it cannot delete keys.
        if (this.certPemBackend == null) {
            log.error("DELETE KEY: key '$keyId' not added, backend certificate not loaded.")
            return false
        }
        var response: Response? = null
        try {
            log.warn("DELETE KEY: deleting key '$keyId'.")
            val url =
                if (this.accountID == null) baseURL + "/" + ifVersion + "/key/" + keyId + "/" + version
                else baseURL + "/" + ifVersion + "/key/" + accountID + "/" + keyId + "/" + version
            // No Accept header is set because only the status code is evaluated.
            val request = Request.Builder()
                .header("Authorization", token)
                .url(url)
                .delete()
                .build()

            val call = okHttpClient!!.newCall(request)
            response = call.execute()
            // Both 200 and 204 count as removed; any other status, including 404, returns false.
            if (response.code == 200 || response.code == 204) {
                log.warn("DELETE KEY: key '$keyId' removed.")
                ret = true
            } else {
                log.error("DELETE KEY: call returned: $response")
            }
        } catch (e: Exception) {
            log.error("DELETE KEY: exception: $e")
        } finally {
            response?.body?.close()
        }
        return ret
    }

}
