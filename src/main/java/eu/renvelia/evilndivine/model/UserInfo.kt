/*
 * Optional user id, nickname and auth token, mapped to and from the JSON that Usermanagement
 * saves.
 */
package eu.renvelia.evilndivine.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * Unknown JSON keys are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserInfo(
        @JsonProperty(required = false, value = "id") var id: UUID? = null,
        @JsonProperty(required = false, value = "nickname") var nickname: String? = null,
        @JsonProperty(required = false, value = "authToken") var authToken: String? = null
)
