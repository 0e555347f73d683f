/*
 * Pairs one GameType with the TextEntity records held alongside it.
 */
package eu.renvelia.evilndivine.storage.entities

data class GameTypeWithText(
    val gameType: GameType,

    val texts: List<TextEntity>
)
