/*
 * Groups weapon identifications under a type string, "melee" by default.
 */
package eu.renvelia.evilndivine.model

data class WeaponSet(
        var type: String = "melee",
        var weapons: MutableList<Identification> = ArrayList()
)
