/*
 * Calls a remote cryptography service over HTTP to encrypt, decrypt or MAC byte arrays under a key
 * chosen by id and version, optionally scoped to an account. Each public method first checks that
 * the backend certificate from the base class is loaded. It then builds the body as plain JSON or
 * as a token from a JWTHelper, assembles the endpoint URL, posts it with the current inter-service
 * authorization, and reads a DataResponseDto from the reply. Failures at any step are logged and
 * returned as null rather than thrown, and the response body is closed on every path.
 */
package eu.renvelia.services.clients

import eu.renvelia.service.common.helper.JWTHelper
import eu.renvelia.services.clients.dto.DataResponseDto
import eu.renvelia.services.clients.dto.EncDecRequestBodyDto
import eu.renvelia.services.clients.dto.MacRequestBodyDto
import eu.renvelia.services.clients.enums.EncryptionMethods
import eu.renvelia.services.clients.enums.MacMethods
import eu.renvelia.services.clients.login.InterServiceTokenAuthHandler

import java.io.BufferedReader
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.util.UUID

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The private key and requestValidity go only into the JWT helpers below. The remaining settings
 * are passed to the base class, whose last argument is fixed to false here.
 */
class CryptoClient (private val accountID: UUID?,
                    baseURL: String,
                    private val interServiceTokenAuthHandler: InterServiceTokenAuthHandler,
                    privateKey: ECPrivateKey,
                    private val cert: X509Certificate,
                    readTimeout: Long = 10000L,
                    connectTimeout: Long = 10000L,
                    requestValidity: Long = 10000L,
                    cachingDirectory: String = "requestCaching/",
                    cacheSize: Long = 10000L)
    : AbstractInterServiceClient(baseURL, readTimeout, connectTimeout, cachingDirectory, cacheSize, false) {
    /**
     * The three helpers differ by payload type: one builds encrypt and decrypt request tokens, one
     * builds MAC request tokens, and the third is used only to read token replies to decrypt
     * calls.
     */
    private val jwtHelper = JWTHelper<EncDecRequestBodyDto>(privateKey, requestValidity)
    private val jwtMacHelper = JWTHelper<MacRequestBodyDto>(privateKey, requestValidity)
    private val jwtHelperDec = JWTHelper<DataResponseDto>(privateKey, requestValidity)

    /**
     * Called once per request, so each call carries whatever authorization the handler returns at
     * that moment.
     */
    private fun getToken(): String {
        return interServiceTokenAuthHandler.getDefaultAuthorization()
    }

    /**
     * Returns the data field of the reply on HTTP 200, and null when the certificate is missing,
     * the status differs or any step throws. The reply is parsed as plain JSON in both modes; only
     * the request format depends on plain.
     */
    fun encrypt(id: Long, version: Int, data: ByteArray, algo: EncryptionMethods, iv: ByteArray?,
                deriveData: ByteArray?, deriveSalt: ByteArray?, plain: Boolean): ByteArray? {
        // The non-plain branch needs this certificate, but the check also stops plain calls that
        // would not use it.
        if (this.certPemBackend == null)
        {
            this.log.error("ENCRYPT: data not encrypted, backend certificate not loaded.")
            return null
        }

        var response: Response? = null
        var res: ByteArray? = null
        try
        {
            val toSend = EncDecRequestBodyDto(data, algo, iv, deriveData, deriveSalt)

            // plain requests are sent as JSON, otherwise as a JWE for the backend certificate
            val bodyRequest = if (plain) {
                val bodyAsString = this.objectMapper.writeValueAsString(toSend)
                bodyAsString.toRequestBody(this.JSON)
            }
            else {
                val jwt = jwtHelper.generateJWE(this.certPemBackend!!, this.cert, toSend)
                jwt.toRequestBody(this.TEXT)
            }

            // For id 7, version 2 and no account, the path becomes
            // baseURL/ifVersion/crypt/encrypt/key/7/2. A set accountID is inserted before the key
            // id, and plain calls append /plain so the service receives JSON instead of a token.
            var url = this.baseURL
            if (this.accountID == null)
            {
                url += "/" + this.ifVersion + "/crypt/encrypt/key/" + id + "/" + version
            }
            else
            {
                url += "/" + this.ifVersion + "/crypt/encrypt/key/" + this.accountID + "/" + id + "/" + version
            }
            if (plain) {
                url += "/plain"
            }

            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", this.getToken())
                    .url(url)
                    .post(bodyRequest)
                    .build()
            response = this.okHttpClient.newCall(request).execute()

            // The body is forced non-null, so a reply without a body throws and is logged by the
            // catch below.
            if (response.code == 200) {
                res = this.objectMapper.readValue(response.body!!.string(), DataResponseDto::class.java).data
            }
            else
            {
                this.log.error("ENCRYPT: call returned: " + response.toString())
            }
        }
        catch(ex: Exception)
        {
            this.log.error("ENCRYPT: exception: " + ex)
        }
        finally
        {
            // The finally block runs even after a return inside try, so the body is released on
            // success, on error status and on exception alike.
            response?.body?.close()
        }
        return res
    }

    /**
     * Follows the same flow and URL scheme as encrypt, with decrypt in the path. In non-plain mode
     * the request is signed rather than encrypted, and the reply must be decrypted before its data
     * can be read.
     */
    fun decrypt(id:Long, version:Int, data:ByteArray, algo: EncryptionMethods, iv: ByteArray?,
                deriveData: ByteArray?, deriveSalt: ByteArray?, plain: Boolean): ByteArray? {
        if (this.certPemBackend == null)
        {
            this.log.error("DECRYPT: data not encrypted, backend certificate not loaded.")
            return null
        }

        var response: Response? = null
        var res: ByteArray? = null
        try
        {
            val toSend = EncDecRequestBodyDto(data, algo, iv, deriveData, deriveSalt)

            // plain requests are sent as JSON, otherwise as a signed JWS
            val bodyRequest = if (plain) {
                val bodyAsString = this.objectMapper.writeValueAsString(toSend)
                bodyAsString.toRequestBody(this.JSON)
            }
            else {
                val jwt = jwtHelper.generateJWS(this.cert, toSend)
                jwt.toRequestBody(this.TEXT)
            }

            var url = this.baseURL
            if (this.accountID == null)
            {
                url += "/" + this.ifVersion + "/crypt/decrypt/key/" + id + "/" + version
            }
            else
            {
                url += "/" + this.ifVersion + "/crypt/decrypt/key/" + this.accountID + "/" + id + "/" + version
            }
            if (plain) {
                url += "/plain"
            }

            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", this.getToken())
                    .url(url)
                    .post(bodyRequest)
                    .build()
            response = this.okHttpClient.newCall(request).execute()

            if (response.code == 200) {
                // Returning null here still passes through the finally block below.
                val respBody = response.body ?: return null
                val content: DataResponseDto?
                content = if (plain) {
                    this.objectMapper.readValue(respBody.string(), DataResponseDto::class.java)
                }
                else {
                    // the response is a JWE that has to be decrypted and its signature checked
                    val jwt = BufferedReader(respBody.charStream()).readText()
                    // The certificate key is cast to ECPublicKey, so a certificate holding another
                    // key type throws and ends in the catch. A null from the helper is only logged
                    // as a warning, which leaves the result null.
                    val decrypted = jwtHelperDec.decryptAndExtract(this.certPemBackend!!.publicKey as ECPublicKey, jwt, DataResponseDto::class.java)
                    if (decrypted == null)
                    {
                        this.log.warn("DECRYPT: unable to decrypt content and check signature")
                    }
                    decrypted
                }

                res = content?.data
            }
            else
            {
                this.log.error("DECRYPT: call returned: " + response.toString())
            }
        }
        catch(ex: Exception)
        {
            this.log.error("DECRYPT: exception: " + ex)
        }
        finally
        {
            response?.body?.close()
        }
        return res
    }
    
    /**
     * The algorithm reaches the service only through algo.cipher in the URL, since the body
     * carries the data alone. With no account, id 7 and version 2, the path is
     * baseURL/ifVersion/mac/<cipher>/key/7/2, with an optional /plain suffix.
     */
    fun mac(id:Long, version:Int, data:ByteArray, algo: MacMethods, plain: Boolean): ByteArray? {
        if (this.certPemBackend == null)
        {
            this.log.error("CMAC: data not mac-ed, backend certificate not loaded.")
            return null
        }

        var response: Response? = null
        var res: ByteArray? = null
        try
        {
            val toSend = MacRequestBodyDto(data)

            val bodyRequest = if (plain) {
                val bodyAsString = this.objectMapper.writeValueAsString(toSend)
                bodyAsString.toRequestBody(this.JSON)
            }
            else {
                val jwt = jwtMacHelper.generateJWS(this.cert, toSend)
                jwt.toRequestBody(this.TEXT)
            }

            var url = this.baseURL
            if (this.accountID == null)
            {
                url += "/" + this.ifVersion + "/mac/" + algo.cipher + "/key" + "/" + id + "/" + version
            }
            else
            {
                url += "/" + this.ifVersion + "/mac/" + algo.cipher + "/key/" + this.accountID + "/" + id + "/" + version
            }
            if (plain) {
                url += "/plain"
            }

            val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header("Authorization", this.getToken())
                    .url(url)
                    .post(bodyRequest)
                    .build()
            val call = this.okHttpClient.newCall(request)
            response = call.execute()

            // Success here is HTTP 201, unlike the 200 expected by encrypt and decrypt. Any other
            // status, including 200, is logged as a failure and returns null.
            if (response.code == 201) {
                res = this.objectMapper.readValue(response.body!!.string(), DataResponseDto::class.java).data
            }
            else
            {
                this.log.error("CMAC: call returned: " + response.toString())
            }
        }
        catch(ex: Exception)
        {
            this.log.error("CMAC: exception: " + ex)
        }
        finally
        {
            response?.body?.close()
        }
        return res
    }
}
