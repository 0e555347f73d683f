/*
 * Exception that carries a numeric code together with the message of a failed web call.
 */
package eu.renvelia.service.common.exception

class WebCallException(
    val code: Int,
    override val message: String,
) : Exception()
