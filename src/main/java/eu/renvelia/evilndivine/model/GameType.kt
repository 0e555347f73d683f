/*
 * Holds a game type's id (-1 by default), name map and default points.
 */
package eu.renvelia.evilndivine.model

data class GameType(
    var id: Int = -1,
    var name: MutableMap<String, String> = HashMap<String, String>(),
    var defaultPoints: Int = 0)
{

}
