/*
 * Binds the list_item_itemset_item layout into final fields: a name text view, an image view and a
 * nested range binding. inflate builds the tree and passes it to bind. bind checks the two plain
 * views before the nested one. It returns a full binding or throws with the first missing id's
 * resource name. The private constructor keeps bind as the only source of instances.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ListItemItemsetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView factionListItemName;

  @NonNull
  public final ImageView imageview;

  /**
   * Binding returned by SubfragmentRangeweaponNoNameBinding.bind for the child with id range.
   */
  @NonNull
  public final SubfragmentRangeweaponNoNameBinding range;

  private ListItemItemsetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView factionListItemName, @NonNull ImageView imageview,
      @NonNull SubfragmentRangeweaponNoNameBinding range) {
    this.rootView = rootView;
    this.factionListItemName = factionListItemName;
    this.imageview = imageview;
    this.range = range;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemItemsetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the caller must place the root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemItemsetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.list_item_itemset_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemItemsetItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed check leaves the block early and lands on the throw with id set to the failing
    // lookup.
    missingId: {
      id = R.id.faction_list_item_name;
      TextView factionListItemName = ViewBindings.findChildViewById(rootView, id);
      if (factionListItemName == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.range;
      View range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }
      // The nested bind runs last, only after both plain views are found, so its own errors appear
      // only when they are present.
      SubfragmentRangeweaponNoNameBinding binding_range = SubfragmentRangeweaponNoNameBinding.bind(range);

      // The ConstraintLayout cast is the final step; a different root type throws
      // ClassCastException, not the missing-view exception.
      return new ListItemItemsetItemBinding((ConstraintLayout) rootView, factionListItemName,
          imageview, binding_range);
    }
    // Example: if range is absent, faction_list_item_name and imageview resolve, id is R.id.range,
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
