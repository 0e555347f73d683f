/*
 * Holds typed references into the list_item_item layout: a nested attributes binding, a name text
 * view and an image view. Instances are made only by bind, which the inflate overloads call after
 * building the view tree. bind checks the three children in order and wraps the attributes view in
 * its own binding. It throws with the resource name of the first child it cannot find.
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

public final class ListItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding returned by SubfragmentAttributesHorizontalBinding.bind for the child with id
   * attributes.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final TextView factionListItemName;

  @NonNull
  public final ImageView imageview;

  /**
   * Private, so callers cannot build a binding that skips the lookups in bind.
   */
  private ListItemItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.list_item_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out to the shared throw after the block; success returns from inside
    // it.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before the two remaining lookups
      // run.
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

      // Cast to ConstraintLayout happens only after all three children are found, so a mismatched
      // root fails only on otherwise complete input.
      return new ListItemItemBinding((ConstraintLayout) rootView, binding_attributes,
          factionListItemName, imageview);
    }
    // Example: with imageview absent, attributes and faction_list_item_name resolve, id ends as
    // R.id.imageview, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
