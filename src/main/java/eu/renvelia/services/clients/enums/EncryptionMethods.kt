/*
 * Maps each encryption choice to its transformation string, while ECIES carries only its scheme
 * name.
 */
package eu.renvelia.services.clients.enums

enum class EncryptionMethods(val cipher:String="") {
    ECIES("ECIES"), //elliptic curves
    RSA_ECB_PKCS1Padding("RSA/ECB/PKCS1Padding"),
    AES_GCM_NoPadding("AES/GCM/NoPadding"), //AES
    AES_CBC_PKCS5Padding("AES/CBC/PKCS5Padding")
}
