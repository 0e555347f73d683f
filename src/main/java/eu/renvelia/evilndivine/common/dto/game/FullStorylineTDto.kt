/*
 * Links two scenarios with the transition type that leads from one to the other, as a JSON
 * transfer object.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.enums.ScenarioTransitionType

import io.swagger.v3.oas.annotations.media.Schema

/**
 * uuidFrom and uuidTo hold complete FullScenarioTDto objects rather than bare UUIDs, so the JSON
 * nests whole scenarios under those keys. This class does not implement IFEntity, so it has no ID,
 * owner or public flag.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullStorylineTDto(
    @Schema(description = "the uuid from", required = true)
    @JsonProperty(required = true, value = "uuidFrom")
    val uuidFrom: FullScenarioTDto,
    @Schema(description = "the uuid to", required = true)
    @JsonProperty(required = true, value = "uuidTo")
    val uuidTo: FullScenarioTDto,
    @Schema(description = "transition if victory, lost, any case, on tide", required = true)
    @JsonProperty(required = true, value = "transitionType")
    val transitionType: ScenarioTransitionType
)
