/*
 * Fields whose changes FieldChangedListener reports, each with a mapKey string; RANGE, DEFENSE and
 * the LANG_ constants differ from their names, e.g. RANGE is shooting.
 */
package eu.renvelia.evilndivine.enums

enum class FIELD(
    val mapKey: String
) {

    NONE("none"),
    FRACTION("fraction"),
    UNIT("unit"),
    MOVEMENT("movement"),
    FIGHTING("fighting"),
    RANGE("shooting"),
    DEFENSE("armor"),
    MAGIC("magic"),
    MORAL("moral"),
    HITPOINTS("hitpoints"),
    LANG_DE("de"),
    LANG_EN("en"),
    NAME("name"),
    FLUFF("fluff"),
    ALIGNMENT("alignment")
}
