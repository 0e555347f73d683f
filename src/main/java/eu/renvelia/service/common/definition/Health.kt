/*
 * Reports a service's health as a JSON-mappable snapshot of disc space, memory figures and an
 * overall fine flag. The figures stay at zero and false until fill() refreshes HealthObserver and
 * copies its counters in, so fill() has to run before the numbers mean anything. fill() never sets
 * sourceID, so the caller has to supply it. Equality and hashing cover all eight fields, so two
 * snapshots match only when every figure agrees.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.service.common.controller.HealthObserver

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Health(
    @JsonProperty(value = "sourceID", required = false)
    var sourceID: String = "",
    @JsonProperty(value = "isFine", required = false)
    var isFine: Boolean = false,
    @JsonProperty(value = "freeSpace", required = false)
    var freeSpace: Long = 0,
    @JsonProperty(value = "freeRam", required = false)
    var freeRam: Long = 0,
    @JsonProperty(value = "totalRam", required = false)
    var totalRam: Long = 0,
    @JsonProperty(value = "maxRam", required = false)
    var maxRam: Long = 0,
    @JsonProperty(value = "usedRam", required = false)
    var usedRam: Long = 0,
    @JsonProperty(value = "freeRamTotal", required = false)
    var freeRamTotal: Long = 0,
) {

    // refreshes the observer and copies its current values
    fun fill() {
        // run() comes first so that the reads below see freshly measured values rather than
        // whatever the observer last held.
        HealthObserver.run()
        // The observer's names differ from these fields: disc feeds freeSpace, ram feeds freeRam,
        // ramTotal feeds totalRam, and ramFreeTotal feeds freeRamTotal.
        freeSpace = HealthObserver.disc.get()
        isFine = HealthObserver.isFine.get()
        freeRam = HealthObserver.ram.get()
        totalRam = HealthObserver.ramTotal.get()
        usedRam = HealthObserver.ramUsed.get()
        maxRam = HealthObserver.ramMax.get()
        freeRamTotal = HealthObserver.ramFreeTotal.get()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Health) return false

        if (sourceID != other.sourceID) return false
        if (isFine != other.isFine) return false
        if (freeSpace != other.freeSpace) return false
        if (freeRam != other.freeRam) return false
        if (totalRam != other.totalRam) return false
        if (maxRam != other.maxRam) return false
        if (usedRam != other.usedRam) return false
        if (freeRamTotal != other.freeRamTotal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sourceID.hashCode()
        // isFine adds 1 or 0, so a fine snapshot's hash differs from an otherwise identical one by
        // 31^6 = 887503681, one factor of 31 for each of the six fields folded in after it.
        result = 31 * result + (if (isFine) 1 else 0)
        // Long.hashCode XORs the upper and lower 32 bits, so, for example, 4294967297 (2^32 + 1)
        // hashes to 0.
        result = 31 * result + freeSpace.hashCode()
        result = 31 * result + freeRam.hashCode()
        result = 31 * result + totalRam.hashCode()
        result = 31 * result + maxRam.hashCode()
        result = 31 * result + usedRam.hashCode()
        result = 31 * result + freeRamTotal.hashCode()
        return result
    }

    override fun toString(): String {
        return "Health(sourceID=$sourceID, isFine=$isFine, freeSpace=$freeSpace, freeRam=$freeRam, totalRam=$totalRam, maxRam=$maxRam, usedRam=$usedRam, freeRamTotal=$freeRamTotal)"
    }
}
