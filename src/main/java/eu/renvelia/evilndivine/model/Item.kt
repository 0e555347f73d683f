/*
 * Open base class for items such as Armor. Identity rests only on the identification's id and
 * creator, so items that differ in metadata, maps or properties still compare equal.
 */
package eu.renvelia.evilndivine.model

open class Item(
                val identification: Identification = Identification(),
                val metadata: Metadata = Metadata(),
                val attributes: MutableMap<String, Int> = HashMap(),
                val corps: MutableMap<String, Int> = HashMap(),
                // refs to properties
                var propertyReferences : List<Identification> = ArrayList(),
                var properties : List<Trait> = ArrayList()
                ) {
    
    /**
     * Compares the id and creator fields directly, so an Item never equals a bare Identification.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Item) {
            return other.identification.id == this.identification.id && this.identification.creator == other.identification.creator
        }
        return false
    }

    /**
     * Hashes the same two fields that equals compares, keeping equal items hash-consistent in
     * hash-based collections.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(identification.id, identification.creator)
    }
}
