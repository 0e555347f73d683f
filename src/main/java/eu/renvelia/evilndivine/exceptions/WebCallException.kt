/*
 * Exception that carries an integer code alongside its message.
 */
package eu.renvelia.evilndivine.exceptions

class WebCallException : Exception {
    val code: Int
    override val message: String

    constructor (code: Int, message: String) {
        this.code = code
        this.message = message
    }
}
