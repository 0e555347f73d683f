/*
 * Contract for adapters that report Metadata for a position, or null.
 */
package eu.renvelia.evilndivine.adapter

import eu.renvelia.evilndivine.model.Metadata

interface GeneralListAdapter {
    fun getMetadata(pos: Int): Metadata?
}
