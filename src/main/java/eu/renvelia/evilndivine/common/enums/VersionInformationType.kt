/*
 * Components version information can refer to: app, web, and their backends.
 */
package eu.renvelia.evilndivine.common.enums

public enum class VersionInformationType {
    APP,
    APP_BACKEND,
    WEB,
    WEB_BACKEND
}
