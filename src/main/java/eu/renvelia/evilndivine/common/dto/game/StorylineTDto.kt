/*
 * Describes a link from one scenario to another, tagged with a ScenarioTransitionType. The full
 * method builds a FullStorylineTDto from full scenarios that the caller supplies.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.enums.ScenarioTransitionType

import io.swagger.v3.oas.annotations.media.Schema

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StorylineTDto(
    @JsonProperty(required = true, value = "uuidFrom") @Schema(required = true, description = "the uuid from") val uuidFrom: ScenarioTDto,
    @JsonProperty(required = true, value = "uuidTo") @Schema(required = true, description = "the uuid to") val uuidTo: ScenarioTDto,
    @JsonProperty(required = true, value = "transitionType") @Schema(required = true, description = "transition if victory, lost, any case, on tide") val transitionType: ScenarioTransitionType
) {

    /**
     * Only transitionType is copied; uuidFrom and uuidTo are ignored, so fromIn and toIn alone
     * decide the ends of the result.
     */
    fun full(
        fromIn: FullScenarioTDto,
        toIn: FullScenarioTDto,
    ): FullStorylineTDto {
        return FullStorylineTDto(
            fromIn,
            toIn,
            transitionType
        )
    }
}
