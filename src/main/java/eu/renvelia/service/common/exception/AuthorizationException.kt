/*
 * Exception for a failed authorization whose toString yields only the message text.
 */
package eu.renvelia.service.common.exception

class AuthorizationException(
    val messageIn: String,
) : Exception(messageIn) {
    override fun toString(): String = messageIn
}
