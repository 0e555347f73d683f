/*
 * Holds one piece of text together with its text type and language. All three fields are non-null
 * vars, so a caller can replace any of them on an existing instance, and doing so changes that
 * instance's equals and hashCode results.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import io.swagger.v3.oas.annotations.media.Schema

/**
 * No field is nullable, so all three properties are always written. Unknown input keys are ignored
 * when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TextDto(

    @Schema(description = "the type", required = true)
    @JsonProperty(value = "type", required = true)
    var type: TextType,

    @Schema(description = "the language", required = true)
    @JsonProperty(value = "language", required = true)
    var language: LanguageType,

    @Schema(description = "the text", required = true)
    @JsonProperty(value = "text", required = true)
    var text: String
)
