/*
 * Carries one set of permission flags as JSON, optionally tied to a key and a user. The six flags
 * are required when reading, while both ids may be absent.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * Null ids are left out of written JSON, and unknown input fields are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class PermissionDto (
    @JsonProperty(value = "key:", required = false) @JsonAlias("key") val key: UUID?,
    @JsonProperty(value = "user", required = false) val user: UUID?,
    @JsonProperty(value = "read", required = true) val read: Boolean,
    @JsonProperty(value = "enc", required = true) val enc: Boolean,
    @JsonProperty(value = "dec", required = true) val dec: Boolean,
    @JsonProperty(value = "derive", required = true) val derive: Boolean,
    @JsonProperty(value = "sign", required = true) val sign: Boolean,
    @JsonProperty(value = "verify", required = true) val verify: Boolean
)
