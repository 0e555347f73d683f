/*
 * Request body holding the bytes to process, the EncryptionMethods value under "algo", and an
 * optional iv plus optional derive data and derive salt.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.services.clients.enums.EncryptionMethods

/**
 * NON_NULL leaves any unset optional field out of the written JSON, so a request without iv has no
 * "iv" key; Jackson carries the byte arrays as Base64 strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EncDecRequestBodyDto (

        @JsonProperty(required = true, value = "data")
        val data: ByteArray,

        @JsonProperty(required = true, value = "algo")
        val algo: EncryptionMethods,

        @JsonProperty(required = false, value = "iv")
        val iv: ByteArray? = null,

        @JsonProperty(required = false, value = "deriveData")
        val deriveData: ByteArray? = null,

        @JsonProperty(required = false, value = "deriveSalt")
        val deriveSalt: ByteArray? = null

)
