/*
 * Pairs an Event row with the TextEntity rows whose parent_uuid matches its uuid.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

@Keep
data class EventWithText(
    @Embedded val character: Event,
    @Relation(parentColumn = "uuid", entityColumn = "parent_uuid")
    val texts: List<TextEntity>,
)
