/*
 * Holds one alert as JSON-mapped text fields that all default to empty strings, and renders it as
 * a single log-style line.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Alert(
    @JsonProperty("sourceID")
    var sourceID: String = "",
    @JsonProperty("topic")
    var topic: String = "",
    @JsonProperty("alertText")
    var alertText: String = "",
    @JsonProperty("level")
    var level: String = ""
) {
    /**
     * Example: level WARN, topic db, alertText down and sourceID svc1 give "[WARN]-[db] down
     * (svc1)".
     */
    override fun toString(): String {
        return "[$level]-[$topic] $alertText ($sourceID)"
    }
}
