/*
 * Each call to run samples usable disk space in the workspace folder and JVM heap usage, publishes
 * them in atomic fields that other threads can read, sets isFine, passes a Health snapshot to
 * every registered listener and, if triggerGC is set, may request a garbage collection. init only
 * changes which folder is measured.
 */
package eu.renvelia.service.common.controller

import eu.renvelia.service.common.definition.Health
import eu.renvelia.service.common.interfaces.IFHealthStateListener
import org.apache.logging.log4j.LogManager
import java.io.File
import java.lang.management.ManagementFactory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object HealthObserver : Runnable {
	
	private val log = LogManager.getLogger("HealthObserver")
	
	/**
	 * Byte limits; disk space and free heap must both be strictly greater than these for isFine to
	 * stay true.
	 */
	var MIN_DISKSPACE = 20000000L	// 20MB
	var MIN_RAM = 20000000L			// 20MB

	private val runtime = Runtime.getRuntime()
	private val memoryBean = ManagementFactory.getMemoryMXBean()
	
	/**
	 * The working directory until init is called.
	 */
	private var workspaceFolder = File("./")
	var thresholdRamPercent = 80
	var triggerGC = false
	
	val isFine = AtomicBoolean(true)
	val ram = AtomicLong(0L)
	val ramFreeTotal = AtomicLong(0L)
	val ramUsed = AtomicLong(0L)
	val ramTotal = AtomicLong(0L)
	val ramMax = AtomicLong(0L)
	val disc = AtomicLong(0L)
	
	fun init(workspace : String) {
		this.workspaceFolder = File(workspace)
	}
	
	var stateListener = mutableListOf<IFHealthStateListener>()
	
	override fun run() {
		
		val usableSpace = workspaceFolder.getUsableSpace()
		val xmx = memoryBean.heapMemoryUsage.max

		val xms = memoryBean.heapMemoryUsage.getInit()
		val used = memoryBean.heapMemoryUsage.used
		val committed = memoryBean.heapMemoryUsage.committed
		// Free heap is measured against the maximum heap size, not the committed size: with max
		// 512 MB and 500 MB used, free is 12 MB, which is below 20 MB, so the state is not fine.
		val free = xmx - used

		val allFine = (usableSpace > MIN_DISKSPACE && free > MIN_RAM)

		if(!allFine){
			log.warn("current health status is not fine: RAM=$free, DISC=$usableSpace for folder: ${workspaceFolder.absolutePath}")
		}

		isFine.set(allFine)

		// Runtime.freeMemory is free space within the currently committed heap, so it differs from
		// ramFreeTotal.
		ram.set(runtime.freeMemory())
		ramFreeTotal.set(free)
		ramUsed.set(used)
		ramTotal.set(committed)
		ramMax.set(xmx)
		disc.set(usableSpace)

		if(stateListener.size > 0) {
			val h = Health("HEALTH_OBSERVER",isFine.get(),disc.get(),ram.get(),ramTotal.get(),ramMax.get(), ramUsed.get(), ramFreeTotal.get())
			stateListener.forEach { it.inform(h) }
		}

		if(triggerGC){
			// Integer percentage, truncated: 410 MB used of a 512 MB maximum gives 80, which meets
			// the default threshold of 80.
			val percentUsed = (ramUsed.get() * 100) / ramMax.get()
			// A collection is also requested whenever the state is not fine, whatever the
			// percentage.
			if(!allFine || percentUsed >= thresholdRamPercent){
				log.debug("triggering GC, RAM used: $percentUsed%; threshold: ${thresholdRamPercent}")
				System.gc()
			}
		}

	}

}
