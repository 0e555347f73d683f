/*
 * Base holder that carries optional creator and identification uuids, both null until an adapter
 * sets them.
 */
package eu.renvelia.evilndivine.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

open class GeneralViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var creator: UUID? = null
    var identification: UUID? = null
}
