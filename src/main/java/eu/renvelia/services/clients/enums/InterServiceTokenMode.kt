/*
 * Selects which header form the inter-service handler builds: token or bearer.
 */
package eu.renvelia.services.clients.enums

enum class InterServiceTokenMode {
    TOKEN,
    BEARER
}
