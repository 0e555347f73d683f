/*
 * Process-wide singleton holding a shared allOK flag and a thread-safe map of string states.
 */
package eu.renvelia.service.common.definition

import java.util.concurrent.ConcurrentHashMap

object CentralAppStateStorage {

    var allOK: Boolean = true

    val states: MutableMap<String, String> = ConcurrentHashMap<String, String> ()
}
