/*
 * Picks a fallback drawable for an ImageView when an item or set has no image of its own. Both
 * overloads act only when image is null; with a non-null image they leave the view untouched, so
 * loading that image happens elsewhere.
 */
package eu.renvelia.evilndivine.controller

import android.widget.ImageView
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.SetType

class ImageHandler {

    fun setImage(view: ImageView, itemType: ItemType, image: String?) {
        if (image == null) {
            // The starting value is always overwritten, since every case, including else, assigns
            // id.
            var id = R.drawable.range_2
            // NONE and SHIELD fall into else, so a SHIELD without image shows complexity_2.
            when(itemType) {
                ItemType.MELEE_WEAPON -> id = R.drawable.fighting_2
                ItemType.RANGE_WEAPON,
                ItemType.AMMUNITION -> id = R.drawable.range_2
                ItemType.ARMOR -> id = R.drawable.moral_2
                else -> id = R.drawable.complexity_2
            }
            view.setImageResource(id)
        }
    }

    fun setImage(view: ImageView, setType: SetType, image: String?) {
        if (image == null) {
            var id = R.drawable.range_2
            // ITEM is the only SetType reaching else, so it gets complexity_2.
            when(setType) {
                SetType.MELEE -> id = R.drawable.fighting_2
                SetType.RANGE -> id = R.drawable.range_2
                SetType.ARMOR -> id = R.drawable.moral_2
                else -> id = R.drawable.complexity_2
            }
            view.setImageResource(id)
        }
    }
}
