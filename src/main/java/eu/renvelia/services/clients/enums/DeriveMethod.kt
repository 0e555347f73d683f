/*
 * Offers a single derivation option whose string is PKCS5S2.
 */
package eu.renvelia.services.clients.enums

enum class DeriveMethod(val cipher:String="") {
    PKCS5S2("PKCS5S2")
}
