/*
 * Roles a text block can play, such as name, fluff, rules, victory and twist conditions, KI
 * conditions, reactions and actions, links, and FAQ questions and answers.
 */
package eu.renvelia.evilndivine.common.enums

public enum class TextType {

    FLUFF,
    NAME,
    DESCRIPTION,
    RULES,
    INTRO,
    OUTRO,
    VICTORYCONDITION,
    VICTORY,
    DEFEAT,
    RESTRICTION,
    TARGET,
    TWIST,
    TWISTVICTORY,
    TWISTLOST,
    KICONDITION,
    KIREACTION,
    KIACTION,
    LINK,
    QUESTION,
    ANSWER
}
