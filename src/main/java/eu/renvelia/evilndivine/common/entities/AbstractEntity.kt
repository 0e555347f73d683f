package eu.renvelia.evilndivine.common.entities

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto

/**
 * Unlike AbstractCalculableEntity, this base has no uuid; AbstractModel adds one. corpsDto may be
 * null, so readers must handle a missing corps.
 */
abstract class AbstractEntity(
    // Textual representation of the entity
    open val texts: List<TextDto>,
    // Metadata which are valid for this entity
    open val metadata: MetadataDto,
    // Corps for the calculations
    open val corpsDto: CorpsDto?,
    // Attributes of this entity
    open val attributes: AttributesDto,
    // Properties of this entity
    open val properties: Set<PropertiesDto>,
    // Basic fields of every entity
    open val entityCommon: EntityCommonDto,
) : IFEntity
