/*
 * Creator categories: none, common, and private or public user content.
 */
package eu.renvelia.evilndivine.enums

enum class CreatorType {
    NONE,
    COMMON,
    USER_PRIVATE,
    USER_PUBLIC
}
