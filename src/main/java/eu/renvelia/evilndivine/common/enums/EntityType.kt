/*
 * Names every entity kind, from fractions, spells and units through missions and stories to news,
 * FAQs, credits and version information.
 */
package eu.renvelia.evilndivine.common.enums

public enum class EntityType {

    FRACTION, SPELL, ITEM, UNIT, MOUNT, SET, CHARACTER, EVENT, MISSION, SCENARIO, CAMPAIGN, GAME, ACTION, MISSIONOBJECTIVE, STORY, STORYLINE, TWISTEDMISSIONMAP, GAMELIST,
    PROPERTY, NPC, KI, KIACTION, SETUP_MARKER, NEWS, FAQS, CREDIT, VERSIONINFORMATION

}
