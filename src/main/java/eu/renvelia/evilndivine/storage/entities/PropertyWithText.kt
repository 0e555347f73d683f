/*
 * Pairs a Property with a list of TextEntity rows in one value.
 */
package eu.renvelia.evilndivine.storage.entities

data class PropertyWithText(val property: Property, val texts: List<TextEntity>)
