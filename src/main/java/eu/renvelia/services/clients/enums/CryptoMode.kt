/*
 * Pairs the encrypt and decrypt modes with the lowercase path word each carries.
 */
package eu.renvelia.services.clients.enums

enum class CryptoMode(val path:String) {
    ENC("encrypt"), DEC("decrypt")
}
