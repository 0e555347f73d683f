/*
 * Maps the list_item_itemset layout onto final fields: a nested attributes binding, a name text
 * view and an image view. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the three children in a fixed order and builds the nested binding as soon as its view is
 * found. It throws with the name of the first missing id. The private constructor ensures that
 * each instance has every field set.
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

public final class ListItemItemsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Result of SubfragmentAttributesHorizontalBinding.bind on the child with id attributes.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final TextView factionListItemName;

  @NonNull
  public final ImageView imageview;

  private ListItemItemsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalBinding attributes,
      @NonNull TextView factionListItemName, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.factionListItemName = factionListItemName;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemItemsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemItemsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters match it, while attachToRoot false
    // keeps attachment optional.
    View root = inflater.inflate(R.layout.list_item_itemset, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever it asks for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemItemsetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // All three checks break to the same place, so one throw statement covers every missing child.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // Built right after its view is found; a later missing child throws and this binding is
      // never returned.
      SubfragmentAttributesHorizontalBinding binding_attributes = SubfragmentAttributesHorizontalBinding.bind(attributes);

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

      // The root is cast to ConstraintLayout only after every lookup passes; any other root class
      // raises ClassCastException.
      return new ListItemItemsetBinding((ConstraintLayout) rootView, binding_attributes,
          factionListItemName, imageview);
    }
    // If attributes itself is absent, id is still R.id.attributes, so the message names it and no
    // further lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
