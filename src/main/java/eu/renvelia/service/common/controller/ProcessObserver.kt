/*
 * Checks named threads: each run looks up every name in processes among the JVM's threads, creates
 * or updates a ProcessInformation record for each one found, and sets allFine to false if any name
 * is missing or its thread is not alive. All records are then passed to every listener together
 * with allFine. Records live across runs in a concurrent map and are updated in place. Any
 * exception is caught and logged, so run does not throw to its caller.
 */
package eu.renvelia.service.common.controller

import eu.renvelia.service.common.definition.ProcessInformation
import eu.renvelia.service.common.interfaces.IFProcessInformationListener
import org.apache.logging.log4j.LogManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object ProcessObserver : Runnable {

    private val log = LogManager.getLogger("ProcessObserver")

    val allFine = AtomicBoolean(true)

    /**
     * Names are compared exactly with Thread.name.
     */
    val processes = mutableListOf<String>()

    private val processToInformation: MutableMap<String, ProcessInformation> = ConcurrentHashMap()

    val listeners = mutableListOf<IFProcessInformationListener>()


    override fun run() {

        try {

            // Starts true, so an empty processes list leaves allFine true.
            var allFineCurrentRun = true

            for (threadName in processes) {

                val p = getThreadByName(threadName)
                if (p != null) {

                    val alive = p.isAlive
                    val id = p.getId()
                    val daemon = p.isDaemon()
                    val interrupted = p.isInterrupted()
                    val prio = p.getPriority()
                    val state = p.getState()

                    if (!processToInformation.containsKey(threadName)) {
                        processToInformation.put(threadName, ProcessInformation(threadName, id, alive, state.name, prio, daemon, interrupted, null, null))
                    } else {
                        // Updating the existing object in place means listeners that kept it from
                        // an earlier run also see the new values.
                        processToInformation[threadName]?.id = id
                        processToInformation[threadName]?.alive = alive
                        processToInformation[threadName]?.state = state.name
                        processToInformation[threadName]?.prio = prio
                        processToInformation[threadName]?.interrupted = interrupted
                        processToInformation[threadName]?.daemon = daemon
                    }

                    if (!alive) {
                        log.error("process/thread with name ${threadName} not alive")
                        allFineCurrentRun = false
                    }

                } else {
                    // A name that is not found keeps its earlier record unchanged, so listeners
                    // still receive its last known values.
                    log.error("process/thread with name ${threadName} not found at all")
                    allFineCurrentRun = false
                }

            }

            allFine.set(allFineCurrentRun)

            if (listeners.size > 0) {
                for (listener in listeners) {
                    // values is a live view of the map.
                    listener.inform(allFine.get(), processToInformation.values)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            log.error("exception occured: ${e}")
        }

    }

    fun getThreadByName(name: String): Thread? {

        // getAllStackTraces covers only live threads, so a thread that has ended is reported as
        // not found rather than as not alive.
        val threadSet = Thread.getAllStackTraces().keys
        for (thread in threadSet) {
            // When several threads share a name, the first one the set yields is returned.
            if (thread.name == name) {
                return thread
            }
        }

        return null
    }


}
