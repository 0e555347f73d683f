/*
 * Holds common model attributes: a size enum, a numeric alignment and an optional limit on
 * additional equipment.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.enums.Size
import io.swagger.v3.oas.annotations.media.Schema

/**
 * maxEquipment is the only nullable field, so it is the only one NON_NULL can drop. By the
 * alignment schema text, -1.5 reads as bad and 0.0 as neutral.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ModelCommonDto(

    @Schema(description = "the size as readable string mapped by enum", required = true)
    @JsonProperty(value = "size", required = true)
    val size: Size,

    @Schema(description = "the size alignment 0=neutral, <0=bad, >0=good", required = true)
    @JsonProperty(value = "alignment", required = true)
    val alignment: Double,

    @Schema(description = "maximum additional equipment", required = false)
    @JsonProperty(value = "maxEquipment", required = false)
    val maxEquipment: Int?
)
