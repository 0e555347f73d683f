/*
 * Holds a stored property record and converts it to a PropertiesDto, passing nested metadata,
 * attributes and corps through their own dto() calls.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import java.util.UUID

data class Property(
    val uuid: UUID,
    val metadata: Metadata,
    val attributes: Attributes?,
    val corps: Corps?,

    var weight: Double,
    var passive: Boolean?,
    var offensiveRange: Double?,
    var offensiveClose: Double?,
    var psychology: Double?,
    var defense: Double?
) {
    /**
     * The text list is always sent empty here, and null attributes or corps stay null instead of
     * being converted; the uuid is passed through unchanged.
     */
    fun dto() = PropertiesDto(
        this.uuid,
        this.metadata.dto(),
        emptyList(),
        this.attributes?.dto(),
        this.corps?.dto(),
        this.weight,
        this.passive,
        this.offensiveRange,
        this.offensiveClose,
        this.psychology,
        this.defense
    )
}
