/*
 * Data class whose equality covers id, metadata and attributes, unlike Item.
 */
package eu.renvelia.evilndivine.model

data class Malus (
    val id: Identification,
    val metadata: Metadata,
    val attributes: MutableMap<String, Int> = HashMap())
