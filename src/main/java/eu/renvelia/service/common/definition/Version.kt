/*
 * Data holder for a service's version details, read from and written to JSON by Jackson.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped when reading, and null optional fields are left out when
 * writing; a missing version falls back to "0.0.0".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Version(
        @JsonProperty(required = true, value = "version")
        var version: String = "0.0.0",
        @JsonProperty(required = false, value = "built")
        var built: String? = null,
        @JsonProperty(required = false, value = "date")
        var date: String? = null,
        @JsonProperty(required = false, value = "environment")
        var environment: String? = null) {
}
