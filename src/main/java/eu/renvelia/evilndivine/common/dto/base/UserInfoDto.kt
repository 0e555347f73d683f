/*
 * Carries a user's id and role names as JSON. Unknown keys are ignored on read, and null fields
 * are not written.
 */
package eu.renvelia.evilndivine.common.dto.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Roles are plain strings, so any check on them is a string comparison made by the caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserInfoDto(
    @JsonProperty(required = true, value = "id") @Schema(
        description = "the user id",
        required = true
    ) val id: UUID,
    @JsonProperty(required = true, value = "roles") @Schema(
        description = "the user roles",
        required = true
    ) val roles: List<String>
)
