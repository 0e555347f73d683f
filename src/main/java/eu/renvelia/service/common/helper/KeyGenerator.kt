/*
 * Standalone program that has Keyhelper generate a secp256r1 EC key pair and Base64-encodes the
 * private key's encoded bytes. It prints that string once Keyhelper.reconstructPrivateKey accepts
 * it back; if reconstruction returns null, it prints an error to stderr instead.
 */
package eu.renvelia.service.common.helper

import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.interfaces.ECPrivateKey
import java.util.Base64

class KeyGenerator {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val helper = Keyhelper()
            val provider = BouncyCastleProvider()
            val kp = helper.generateECKeyPair(BouncyCastleProvider(), "secp256r1")
            // The !! throws NullPointerException if generateECKeyPair returned null.
            val key = kp!!.private
            val privateKey = key as ECPrivateKey
            val privateKeyString = Base64.getEncoder().encodeToString(privateKey.encoded)
            // The round trip decodes the printed string itself, so success shows that this exact
            // text can be turned back into a key.
            val reconstructed =
                helper.reconstructPrivateKey(
                    provider,
                    Base64.getDecoder().decode(privateKeyString),
                    "secp256r1",
                    "EC",
                )
            if (reconstructed != null) {
                println("key: $privateKeyString")
            } else {
                System.err.println("unable to generate key")
            }
        }
    }
}
