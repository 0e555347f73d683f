/*
 * Binds playlists with their localized texts to RecyclerView rows, showing each playlist's name,
 * its leader's name and its total points in the language lang. The lang default is read from
 * Settings.LANG once, when the adapter is constructed, so a later language change needs a new
 * adapter. A tap on a row hands that row's PlaylistWithText to clickListener.
 */
package eu.renvelia.evilndivine.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.entities.PlaylistWithText

class PlaylistListAdapter(
    private val lang: LanguageType = Settings.LANG,
    val dataSet: List<PlaylistWithText>,
    val clickListener: (item: PlaylistWithText) -> Unit
) :
    RecyclerView.Adapter<PlaylistListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val name: TextView
        val leader: TextView
        val points: TextView

        init {
            name = view.findViewById(R.id.name)
            leader = view.findViewById(R.id.leader)
            points = view.findViewById(R.id.points)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_playlist, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Rows are recycled, so every field is reset first; anything not overwritten below keeps
        // this placeholder instead of an earlier playlist's value.
        holder.name.text = "?"
        holder.leader.text = "?"
        holder.points.text = "?"

        // A playlist with no NAME text in lang keeps "?", and a leader without one, or no leader,
        // gives an empty leader; the points are shown either way.
        try {
            holder.name.text =
                dataSet[position].texts.firstOrNull { it.language == lang && it.type == TextType.NAME }?.text ?: "?"
            holder.leader.text =
                dataSet[position].playlist.leaderModel?.texts?.firstOrNull { it.language == lang && it.type == TextType.NAME }?.text
                    ?: ""
            // Prefixing an empty string turns totalPoints into its string form for the TextView.
            holder.points.text = "" + dataSet[position].playlist.totalPoints
        } catch (e: Exception) {
            Log.e("PlaylistWithText", "onBindViewHolder: unable to display text for property: $e")
        }

        // The listener reads dataSet at the position captured during this bind.
        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }
    }
}
