package eu.renvelia.evilndivine.common.entities

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.enums.SetType
import java.util.UUID

// Represents a calculable set of items.
abstract class AbstractCalculableSet(
    override val uuid: UUID,
    override val attributes: AttributesDto,
    override val properties: Set<PropertiesDto>,
    override val entityCommon: EntityCommonDto,
    open val items: Set<ItemDto>,
    open val setType: SetType
) :
    AbstractCalculableEntity(uuid, attributes, properties, entityCommon)
