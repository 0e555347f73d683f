package eu.renvelia.evilndivine.common.entities

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.enums.ItemType
import java.util.UUID

// Represents a calculable item.
abstract class AbstractCalculableItem(
    override val uuid: UUID,
    override val attributes: AttributesDto,
    override val properties: Set<PropertiesDto>,
    override val entityCommon: EntityCommonDto,
    open val itemType: ItemType
) :
    AbstractCalculableEntity(uuid, attributes, properties, entityCommon)
