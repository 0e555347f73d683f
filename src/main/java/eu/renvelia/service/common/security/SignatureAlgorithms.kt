/*
 * Signature algorithms; cipher holds the Java Signature algorithm name, empty by default.
 */
package eu.renvelia.service.common.security

enum class SignatureAlgorithms(val cipher: String = "") {
    ECDSA("SHA256withECDSA")
}
