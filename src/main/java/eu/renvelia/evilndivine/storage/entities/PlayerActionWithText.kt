/*
 * Pairs a player action with its list of text entries.
 */
package eu.renvelia.evilndivine.storage.entities

data class PlayerActionWithText(
    val action: PlayerAction,
    val texts: List<TextEntity>
)
