/*
 * Keeps private keys and their self-signed certificates in one in-memory JCEKS key store that is
 * loaded from, and written back to, the file named by fileName. The store must first be loaded by
 * isInitialised or initialiseKeyStore; until then every KeyStore call throws. getPW derives both
 * the store password and each key's password from the fixed salt followed by password. storeKey
 * and deleteKey change the in-memory store and then rewrite the whole file from it. fileName and
 * password are read again on each call, so changing them between calls points later loads and
 * writes at another file or password.
 */
package eu.renvelia.service.common

import eu.renvelia.service.common.helper.HashHelper
import org.apache.logging.log4j.LogManager
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.nio.file.Files
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Provider
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

object SecretStore {

    private val log = LogManager.getLogger("SecretStore")

    /**
     * Prepended to password in getPW; changing it changes the derived password, so files written
     * before can no longer be opened.
     */
    private val salt = "aF3fdvca"

    /**
     * Single instance shared by all methods.
     */
    private val keyStore = KeyStore.getInstance("JCEKS")

    var fileName = "store.jks"
    var password = "nopw"


    /**
     * A missing, empty or unreadable file returns false without creating or changing anything.
     */
    fun isInitialised(): Boolean {

        val targetFile = File(this.fileName)

        if(!targetFile.exists()) {
            log.error("secret store not existing: ${this.fileName}")
            return false
        }

        // An existing but empty file, such as one created but never written, counts as not
        // initialised.
        val content = Files.readAllBytes(targetFile.toPath())
        if(content.isEmpty()){
            log.error("secret store is empty: ${this.fileName}")
            return false
        }

        val keyStorePassword = getPW()

        try {

            // On success the file's contents replace whatever the shared store held before.
            FileInputStream(fileName).use { fin -> keyStore.load(fin, keyStorePassword) }
            return true

        } catch (e: Exception) {

            log.error("could not read secret store: ${fileName} -> $e")
            // A load failure (wrong password or unreadable content) leaves the file untouched.
            return false
        }

    }

    fun initialiseKeyStore():Boolean {

        try {

            val f = File(fileName)
            // Any existing store file is removed first, so every key stored in it is lost.
            if(f.exists()) f.delete()

            val parent  = f.parentFile

            // parentFile is null when fileName has no directory part, as with the default value,
            // and then nothing is created.
            if(parent != null && !parent.exists()) {
                if(!parent.mkdirs()){
                    log.error("could not create parent folder: $parent")
                    return false
                }
            }

            if(!f.exists()) {
                if(!f.createNewFile()){
                    log.error("could not create target key store file: $f")
                    return false
                }
            }

            val keyStorePassword = getPW()


            // Loading from null makes an empty store in memory and discards all loaded entries.
            keyStore.load(null, keyStorePassword)

            // Writing the empty store at once gives a non-empty file, which isInitialised then
            // accepts.
            FileOutputStream(fileName).use { fos -> keyStore.store(fos,keyStorePassword) }

            return true

        } catch (e: Exception) {
            e.printStackTrace()
            log.error("could not create new secret store: ${fileName} -> $e")
        }

        return false

    }

    fun containsKey(alias:String): Boolean {
        // Answers from memory only and does not reread the file.
        return keyStore.containsAlias(alias)
    }

    fun getKey(alias:String): PrivateKey {
        // getKey yields null for an unknown alias, and the cast to a non-null PrivateKey then
        // throws, as it does for an entry that is not a private key.
        return keyStore.getKey(alias, getPW()) as PrivateKey
    }

    fun getCertificate(alias:String): X509Certificate {
        return keyStore.getCertificate(alias) as X509Certificate
    }

    /**
     * An entry with the same alias is replaced; if the file write fails the new entry still stays
     * in memory and false is returned.
     */
    fun storeKey(alias : String, kp : KeyPair,provider: Provider): Boolean {

        val certificate: X509Certificate = generateCertificate(alias, kp, provider)

        val certChain = arrayOfNulls<Certificate>(1) // may be more than one in chain
        certChain[0] = certificate

        keyStore.setKeyEntry(alias, kp.private, getPW(), certChain)

        return store()
    }

    private fun store(): Boolean {

        val keyStorePassword = getPW()

        try {

            FileOutputStream(fileName).use { fos -> keyStore.store(fos, keyStorePassword) }

            return true

        } catch (e: Exception) {

            log.error("could not write to secret store: ${fileName} -> $e")
            return false
        }
    }

    private fun getPW(): CharArray {
        val hashHelper = HashHelper()
        return hashHelper.sha256Hex("$salt$password").toCharArray()
    }

    /**
     * Builds a self-signed certificate, with issuer and subject both CN=alias and serial 1, valid
     * from now until 5000-01-01 at midnight UTC; the value named now holds that end instant.
     */
    private fun generateCertificate(alias: String, keyPair: KeyPair,provider: Provider): X509Certificate {

        val notBefore = Instant.now()
        val notAfter = LocalDate.parse("5000-01-01")

        val now = notAfter.atStartOfDay(ZoneId.of("UTC")).toInstant()

        val privKey = keyPair.private

        val issuer = X500Name("CN=$alias")

        val builder = JcaX509v3CertificateBuilder(issuer, BigInteger.ONE, Date.from(notBefore), Date.from(now), issuer, keyPair.public)

        // SHA256withECDSA needs an EC private key, so a key pair of any other type makes this
        // throw, and storeKey throws with it.
        val signer: ContentSigner = JcaContentSignerBuilder("SHA256withECDSA").build(privKey)

        val certHolder: X509CertificateHolder = builder.build(signer)

        val cert: X509Certificate = JcaX509CertificateConverter().setProvider(provider).getCertificate(certHolder)

        // Throws if the signature does not check against the public key, so nothing is stored.
        cert.verify(keyPair.public)

        return cert
    }

    fun deleteKey(alias: String) {
        keyStore.deleteEntry(alias)
        // The write result is ignored, so the entry stays deleted in memory even if the file keeps
        // it.
        store()
    }

}
