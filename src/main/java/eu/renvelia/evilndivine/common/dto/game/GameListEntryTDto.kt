/*
 * Pairs a unit UUID with how many of that unit appear, as one JSON entry of a game list.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Both fields are non-null, and count is a plain Int with no range check in this class, so zero or
 * negative counts are not rejected here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GameListEntryTDto(
    @Schema(description = "the unit id", required = true)
    @JsonProperty(required = true, value = "unit")
    val unit: UUID,
    @Schema(description = "the count of the same unit", required = true)
    @JsonProperty(required = true, value = "count")
    val count: Int
)
