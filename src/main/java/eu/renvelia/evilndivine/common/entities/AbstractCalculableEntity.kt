/*
 * Abstract base holding the UUID, attributes, properties and common fields that the calculable
 * item and set classes pass up through its constructor.
 */
package eu.renvelia.evilndivine.common.entities

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import java.util.UUID

abstract class AbstractCalculableEntity(
    open val uuid: UUID,
    open val attributes: AttributesDto,
    open val properties: Set<PropertiesDto>,
    open val entityCommon: EntityCommonDto
) :
    IFEntity
