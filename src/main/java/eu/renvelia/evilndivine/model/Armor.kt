/*
 * Armor is an Item subclass adding no fields or behaviour.
 */
package eu.renvelia.evilndivine.model

class Armor : Item() {
}
