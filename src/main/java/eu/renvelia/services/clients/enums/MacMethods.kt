package eu.renvelia.services.clients.enums

/**
 * The name is lowercase here, unlike those in EncryptionMethods.
 */
enum class MacMethods(val cipher:String="") {
    CMAC("cmac")  //cypher based mac, e.g. AES
}
