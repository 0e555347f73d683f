/*
 * Carries one bus message as JSON under the names type, payLoad, ids and retryCnt; unknown fields
 * are ignored on read and null ones are omitted on write.
 */
package eu.renvelia.service.common.servicebus

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BusCommand (
        @JsonProperty("type")
        var type : String = "",

        @JsonProperty("payLoad")
        var payLoad : String,

        @JsonProperty("ids")
        var ids : Map<String, UUID> = hashMapOf(),

        @JsonProperty("retryCnt")
        var retryCnt : Int = 0
) {
    override fun toString(): String {
        return "$type: $payLoad($ids)"
    }

    /**
     * Shows the payload's string length instead of its contents, e.g. a 2048-character payload
     * prints as "2048bytes".
     */
    fun toShortString(): String {
        return "$type: ${payLoad.length}bytes ($ids)"
    }
}
