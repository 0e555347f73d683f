package eu.renvelia.evilndivine.common.entities

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.ModelCommonDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import java.util.UUID

/**
 * The parameter order differs from AbstractEntity, because modelCommon comes first and uuid sits
 * in the middle. Positional calls must follow this order. The inherited fields are passed up
 * unchanged, and modelCommon may be null.
 */
abstract class AbstractModel(
    // General model information
    open val modelCommon: ModelCommonDto?,
    override val corpsDto: CorpsDto?,
    // Textual representation of the model
    override val texts: List<TextDto>,
    // Metadata which are valid for this model
    override val metadata: MetadataDto,
    // Unique id of this model
    open val uuid: UUID,
    // Attributes of this entity
    override val attributes: AttributesDto,
    // Properties of this entity
    override val properties: Set<PropertiesDto>,
    // Basic fields of every entity
    override val entityCommon: EntityCommonDto,
) : AbstractEntity(texts, metadata, corpsDto, attributes, properties, entityCommon)
