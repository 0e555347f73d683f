/*
 * Supporter categories, such as Patreon backers, collaborators, family, team and artists.
 */
package eu.renvelia.evilndivine.common.enums

public enum class SupporterType {

    OTHER,
    PATREON,
    COLLABORATOR,
    FAMILY,
    TEAM,
    ARTISTS
}
