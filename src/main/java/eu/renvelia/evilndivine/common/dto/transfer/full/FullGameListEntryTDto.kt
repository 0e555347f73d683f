package eu.renvelia.evilndivine.common.dto.transfer.full

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import io.swagger.v3.oas.annotations.media.Schema

/**
 * a unit entry of a game list with its count
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullGameListEntryTDto(
    @JsonProperty(value = "unit", required = true) @Schema(
        description = "the unit id",
        required = true
    ) val unit: FullUnitTDto,
    @JsonProperty(value = "count", required = true) @Schema(
        description = "the count of the same unit",
        required = true
    ) val count: Int
)
