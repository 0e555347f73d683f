/*
 * JSON shape of a discovery reply in details mode, which URLObserver turns into one versioned base
 * URL per entry.
 */
package eu.renvelia.service.common.discovery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three fields are required, so a reply missing any of them fails to parse; extra fields are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DiscoveryAnswer(
        @JsonProperty(required = true, value = "version")
        val version: String,
        @JsonProperty(required = true, value = "deprecated")
        val deprecated: Boolean,
        @JsonProperty(required = true, value = "urls")
        val urls: List<String>
)
