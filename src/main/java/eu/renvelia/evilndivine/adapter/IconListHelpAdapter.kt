/*
 * Displays help entries in list_icon_help rows. Each row shows an icon, a title and a description
 * taken from an IconListHelpEntry. Rows have no click handling, and this adapter never sets the
 * holder's uuid fields.
 */
package eu.renvelia.evilndivine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.model.IconListHelpEntry

class IconListHelpAdapter(
    private val dataSet: List<IconListHelpEntry>,
) : RecyclerView.Adapter<IconListHelpAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.icon)
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_icon_help, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // imageResource is a resource id, and the ImageView loads the drawable from it while the
        // row is bound.
        holder.image.setImageResource(dataSet[position].imageResource)
        holder.title.setText(dataSet[position].textResourceTitle)
        holder.description.setText(dataSet[position].textResourceDescriptionTitle)
    }
}
