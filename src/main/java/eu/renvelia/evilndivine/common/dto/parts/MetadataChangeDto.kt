/*
 * Describes a requested change to metadata and holds only an optional visibility.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema

/**
 * A null visibility is left out of the output, so a change that sets nothing is written as an
 * empty JSON object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MetadataChangeDto(
    @Schema(description = "the visibility", required = false)
    @JsonProperty(value = "visibility", required = false)
    val visibility: Visibility?
)
