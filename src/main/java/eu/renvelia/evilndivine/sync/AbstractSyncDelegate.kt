/*
 * Converts backend DTO parts into the storage component objects that sync delegates save, and
 * gives subclasses a shared Jackson ObjectMapper for parsing JSON and a SyncLinker built on the
 * database. Each getter copies fields across; the nullable-input getters return null for a null
 * DTO, and some null counts become 0.
 */
package eu.renvelia.evilndivine.sync

import com.fasterxml.jackson.databind.ObjectMapper

import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.ModelCommonDto
import eu.renvelia.evilndivine.common.dto.parts.RangeDto
import eu.renvelia.evilndivine.storage.AppDatabase
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import eu.renvelia.evilndivine.storage.entities.components.ModelCommon
import eu.renvelia.evilndivine.storage.entities.components.Range

abstract class AbstractSyncDelegate(client: GenericClient, db: AppDatabase) {
    /**
     * One mapper per delegate instance, used by subclasses for every readValue call.
     */
    val mapper = ObjectMapper()
    /**
     * Built once from the constructor's database, so subclasses link texts through the same
     * AppDatabase they write entities to.
     */
    val linker = SyncLinker(db)

    /**
     * Arguments are positional, so their order must match the Metadata constructor.
     */
    fun getMetadata(metadataDto: MetadataDto) = Metadata(
        metadataDto.owner,
        metadataDto.creation,
        metadataDto.changed,
        metadataDto.visibility
    )

    fun getEntityCommon(entityCommon: EntityCommonDto) = EntityCommon(
        parent = entityCommon.parent,
        image = entityCommon.image,
        type = entityCommon.type
    )

    /**
     * A missing maxEquipment is stored as 0 rather than null.
     */
    fun getModelCommon(modelCommonDto: ModelCommonDto) = ModelCommon(
        size = modelCommonDto.size,
        alignment = modelCommonDto.alignment,
        maxEquipment = modelCommonDto.maxEquipment ?: 0
    )

    /**
     * Returns null for a null DTO; otherwise the seven values are passed positionally in the
     * Attributes constructor's order.
     */
    fun getAttributes(attributesDto: AttributesDto?) = attributesDto?.let {
        Attributes(
            attributesDto.movement,
            attributesDto.fighting,
            attributesDto.shooting,
            attributesDto.armor,
            attributesDto.magic,
            attributesDto.moral,
            attributesDto.hitpoints
        )
    }

    /**
     * Each missing body-part count becomes 0, e.g. a CorpsDto with hands=2 and all others null
     * gives Corps(2, 0, 0, 0, 0); a null DTO gives null.
     */
    fun getCorps(corps: CorpsDto?) = corps?.let {
        Corps(
            corps.hands ?: 0,
            corps.heads ?: 0,
            corps.foot ?: 0,
            corps.torso ?: 0,
            corps.tail ?: 0
        )
    }

    fun getRange(range: RangeDto) = Range(
        range.min,
        range.max,
        range.bonusShort,
        range.bonusLong
    )
}
