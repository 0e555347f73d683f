/*
 * Environments the app can run against: test, production and demo.
 */
package eu.renvelia.evilndivine.enums

enum class Environment {
    TEST,
    PROD,
    DEMO
}
