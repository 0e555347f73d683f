/*
 * Pairs a numeric id (default -1) with a creator string, and equality compares exactly these two.
 */
package eu.renvelia.evilndivine.model

data class Identification(
    var id: Int = -1,
    var creator : String = ""
) {
    /**
     * The generated hashCode covers the same two fields, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Identification) {
            return other.id == this.id && this.creator == other.creator
        }
        return false
    }
}
