/*
 * Status record of a named process, exchanged as JSON. Null fields are left out of the output and
 * unknown input keys are ignored.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProcessInformation(
    @JsonProperty(value = "name", required = true) var name: String,
    @JsonProperty(value = "id", required = true) var id: Long,
    @JsonProperty(value = "alive", required = true) var alive: Boolean,
    @JsonProperty(value = "state", required = true) var state: String,
    @JsonProperty(value = "prio", required = true) var prio: Int?,
    @JsonProperty(value = "daemon", required = true) var daemon: Boolean,
    @JsonProperty(value = "interrupted", required = true) var interrupted: Boolean,
    @JsonProperty(value = "runtime", required = false) var lastRunTime: Long?,
    @JsonProperty(value = "lastActivity", required = false) var lastActivity: Long?,
)
