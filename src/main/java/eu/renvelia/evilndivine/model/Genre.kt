/*
 * Holds a genre's id (-1 by default) and a map of names.
 */
package eu.renvelia.evilndivine.model

data class Genre (
    var id: Int = -1,
    var name: MutableMap<String, String> = HashMap<String, String>()
) {

}
