/*
 * Immutable message record whose time defaults to the instant of construction.
 */
package eu.renvelia.service.common.definition

import java.time.Instant

data class Message(
    val sender: String,
    val receiver: String,
    val payload: Any,
    val time: Instant = Instant.now(),
    val type: String,
    val sequenceNo: Int
)
