/*
 * Realm record for JSON with a required ident and an optional uuid that is left out of the output
 * when null.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RealmDto(
    @JsonProperty(value = "uuid", required = false) var uuid: UUID?,
    @JsonProperty(value = "ident", required = true) var ident: String
)
