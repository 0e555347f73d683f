/*
 * Bundles a trait's identity, metadata, string-keyed integer attribute and effect maps, x, and a
 * passive flag.
 */
package eu.renvelia.evilndivine.model

data class Trait(
        val identification: Identification,
        val metadata: Metadata,
        val attributes: MutableMap<String, Int> = HashMap(),
        val effects: MutableMap<String, Int> = HashMap(),
        val x: Double = 1.0,
        val passive: Boolean = false
)
