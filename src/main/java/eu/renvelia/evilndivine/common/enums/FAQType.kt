/*
 * Categories for FAQ entries, covering combat, movement, magic, damage, armor, weapons, actions
 * and others.
 */
package eu.renvelia.evilndivine.common.enums

public enum class FAQType {

    RANGE_COMBAT,
    MOVEMENT,
    CLOSE_COMBAT,
    MORAL,
    MAGIC,
    DAMAGE,
    TO_HIT,
    SPECIAL_RULES,
    ARMOR,
    WEAPON,
    NPC,
    ACTION,
    REACTION,
    OTHER
}
