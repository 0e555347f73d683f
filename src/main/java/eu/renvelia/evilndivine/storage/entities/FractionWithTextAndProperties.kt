/*
 * Room relation result loading a Fraction with its TextEntity rows by parentId and its
 * PropertyWithText rows linked through the ItemToProperty junction table.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import eu.renvelia.evilndivine.storage.entities.mtm.ItemToProperty

data class FractionWithTextAndProperties(
    @Embedded val fraction: Fraction,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "parentId",
    )
    val texts: List<TextEntity>,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "uid",
        associateBy = Junction(ItemToProperty::class),
    )
    val properties: List<PropertyWithText>,
)
