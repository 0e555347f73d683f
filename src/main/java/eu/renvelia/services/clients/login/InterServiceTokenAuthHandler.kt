/*
 * Produces authorization header values that carry tokens from an InterServiceTokenHandler, which
 * is built once from the key, the certificate, the allowed services, the expiration and the
 * encryption flag. Each token bundles the application context, the id, the user type, the role,
 * the realm and the optional API key. The configured mode chooses between a "token <value>" header
 * and a "bearer <id>:<value>" header. The default overloads fill in the configured user type, role
 * and realm, and they also fill in the id unless the caller passes one.
 */
package eu.renvelia.services.clients.login

import eu.renvelia.service.common.definition.InterServiceToken
import eu.renvelia.service.common.security.InterServiceTokenHandler
import eu.renvelia.services.clients.enums.InterServiceTokenMode

import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey

class InterServiceTokenAuthHandler(
    private val applicationContext:String,
    secret:ECPrivateKey, //ecc priv key
    private val certificate:X509Certificate,
    validServices: List<String>,
    expiration:Long=10,
    private var encrypted:Boolean=false,
    private val defaultID:String,
    private val defaultRole:String,
    private val defaultUserType:String,
    private val mode:InterServiceTokenMode,
    private val defaultRealm:String? = null,
    private val apikey:String?=null
    ) {

    /**
     * Shared by every getToken call, and its settings are fixed at construction.
     */
    private val tokenHandler = InterServiceTokenHandler(
        secret = secret,
        certificate = certificate,
        validServices = validServices,
        expiration = expiration,
        encrypted = encrypted
    )

    fun getDefaultAuthorization():String{
        return getAuthorization(defaultUserType, defaultID, defaultRole, defaultRealm)
    }

    fun getDefaultAuthorization(id: String):String{
        return getAuthorization(defaultUserType, id, defaultRole, defaultRealm)
    }

    /**
     * Dispatches on mode. The when covers both enum values with no else branch, so a new mode
     * needs its own branch here.
     */
    fun getAuthorization(type:String, id:String, role:String, realm:String?):String{
        return when(mode){
            InterServiceTokenMode.BEARER -> getBearerAuthorization(type, id, role, realm)
            InterServiceTokenMode.TOKEN -> getTokenAuthorization(type, id, role, realm)
        }
    }

    fun getDefaultTokenAuthorization():String{
        return getTokenAuthorization(defaultUserType, defaultID, defaultRole, defaultRealm)
    }

    fun getDefaultTokenAuthorization(id: String):String{
        return getTokenAuthorization(defaultUserType, id, defaultRole, defaultRealm)
    }

    fun getTokenAuthorization(type:String, id:String, role:String, realm:String?):String{
        return "token ${getToken(type, id, role, realm)}"
    }

    fun getDefaultBearerAuthorization():String{
        return getBearerAuthorization(defaultUserType, defaultID, defaultRole, defaultRealm)
    }
    fun getDefaultBearerAuthorization(id: String):String{
        return getBearerAuthorization(defaultUserType, id, defaultRole, defaultRealm)
    }
    fun getBearerAuthorization(type:String, id:String, role:String, realm:String? = null):String{
        // The id appears in clear before the colon and also inside the token; e.g. id svc-a gives
        // bearer svc-a:<token>.
        return "bearer $id:${getToken(type, id, role, realm)}"
    }

    /**
     * When a backend certificate is given, it is passed to generate as an extra argument.
     * Otherwise only the handler's own configuration is used. None of the header builders pass a
     * certificate, so only direct callers reach the first branch.
     */
    fun getToken(type:String, id:String, role:String, realm:String?=null, backendCertificate:X509Certificate?=null):String{
        return if(backendCertificate != null) {
            tokenHandler.generate(
                backendCertificate, InterServiceToken(
                    applicationContext,
                    id,
                    type,
                    role,
                    realm,
                    apikey
                )
            )
        }else{
            tokenHandler.generate(
                InterServiceToken(
                    applicationContext,
                    id,
                    type,
                    role,
                    realm,
                    apikey
                )
            )
        }
    }



}
