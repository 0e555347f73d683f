/*
 * Holds the metadata attached to a record: an owner id, creation and changed values as Longs, and
 * a visibility. Unlike MetadataChangeDto, every field here is non-null. Only owner is a var, so it
 * can be reassigned after construction while the other three stay fixed.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * No field here is nullable, so NON_NULL has no effect on the output. Unknown input keys are still
 * ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MetadataDto(

    @Schema(description = "the owner", required = true)
    @JsonProperty(value = "owner", required = true)
    var owner: UUID,

    @Schema(description = "creation date time", required = true)
    @JsonProperty(value = "creation", required = true)
    val creation: Long,

    @Schema(description = "changed", required = true)
    @JsonProperty(value = "changed", required = true)
    val changed: Long,

    @Schema(description = "the visibility", required = true)
    @JsonProperty(value = "visibility", required = true)
    val visibility: Visibility
)
