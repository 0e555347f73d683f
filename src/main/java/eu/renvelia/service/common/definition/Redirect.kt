/*
 * Redirect URL and reason for JSON. Both default to empty strings, so absent keys still give
 * non-null values.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Redirect (
    @JsonProperty(value = "url") var url: String = "",
    @JsonProperty(value = "reason") var reason: String = ""
)
