/*
 * Pairs a Setting with a list of TextEntity rows in one value.
 */
package eu.renvelia.evilndivine.storage.entities

data class SettingWithText(val setting: Setting, val texts: List<TextEntity>)
