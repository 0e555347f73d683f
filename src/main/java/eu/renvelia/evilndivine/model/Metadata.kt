package eu.renvelia.evilndivine.model

import eu.renvelia.evilndivine.common.enums.Visibility

/**
 * Metadata of the model classes; every field has a default, so Metadata() builds a public entry.
 */
data class Metadata(
    var creation: Long = 0,
    var changed: Long = 0,
    var visibility: Visibility = Visibility.PUBLIC
)
