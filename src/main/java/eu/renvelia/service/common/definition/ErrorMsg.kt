/*
 * Holds an error code, message and interface name as a JSON-mappable value and writes an
 * error-level log entry whenever an instance is built. Equality, hashing and the string form use
 * only those three fields.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ErrorMsg(
    @JsonProperty(value = "code", required = false)
    var code: String = "",
    @JsonProperty(value = "message", required = false)
    var message: String = "",
    @JsonProperty(value = "interfaceName", required = false)
    var interfaceName: String = ""
) {
    /**
     * Not a constructor property, so copy() and the component functions leave it out. It must stay
     * above init, because initializers and init blocks run in source order and log would still be
     * null otherwise.
     */
    private val log: Logger = LogManager.getLogger("ErrorMsg")

    // every created error message is logged
    init {
        // copy() also goes through the constructor, so each copy writes its own log entry.
        log.error(toString())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMsg) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (interfaceName != other.interfaceName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + interfaceName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorMsg(code=$code, message=$message, interfaceName=$interfaceName)"
    }
}
