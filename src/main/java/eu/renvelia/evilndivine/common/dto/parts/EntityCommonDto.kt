/*
 * Holds the fields shared by entity records for JSON exchange: an optional parent id, an optional
 * image string and a required type. As a data class it compares by value, so two instances with
 * equal values are equal.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.enums.EntityType
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * Unknown input keys are skipped, and a null parent or image is left out of the output instead of
 * being written as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EntityCommonDto(
    @Schema(description = "the parent linked to this model", required = false)
    @JsonProperty(value = "parent", required = false)
    val parent: UUID?,

    @Schema(description = "image", required = false)
    @JsonProperty(value = "image", required = false)
    val image: String?,

    @Schema(description = "type like spell, item, etc.", required = true)
    @JsonProperty(value = "type", required = true)
    val type: EntityType
)
