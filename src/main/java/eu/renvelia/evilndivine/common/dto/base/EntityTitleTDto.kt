package eu.renvelia.evilndivine.common.dto.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Representation of an entity, representing a single value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EntityTitleTDto(
    /**
     * the uuid
     */
    @Schema(description = "the uuid", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,

    /**
     * the title in the requested language
     */
    @Schema(description = "the title in the requested language", required = true)
    @JsonProperty(required = true, value = "title")
    val title: String,
)
