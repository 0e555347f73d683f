/*
 * An Item with a mutable Range, defaulting to Range(0, -1, 1, 0, 0).
 */
package eu.renvelia.evilndivine.model

class Weapon(var range: Range = Range(0, -1, 1, 0, 0)) : Item()
