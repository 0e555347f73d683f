/*
 * Gives callers typed access to the list_item_character layout: its root, two text views, an image
 * view and two nested bindings, all held in final fields so no id lookups are repeated. Every
 * instance comes from bind, because the constructor is private and the inflate overloads only
 * build the view tree and pass its root on. bind resolves the children in a fixed order and either
 * returns a complete binding or throws. The exception names the first id it could not find. Nested
 * bindings are built as soon as their view is found, so an error inside an included layout
 * surfaces from that nested bind call.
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

public final class ListItemCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object returned by SubfragmentAttributesHorizontalBinding.bind for the child with id
   * attributes, not the raw view.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final TextView factionListItemFraction;

  @NonNull
  public final TextView factionListItemName;

  /**
   * Holds the object returned by SubfragmentPointsHpSizeGoldTriangleBinding.bind for the child
   * with id faction_list_item_points.
   */
  @NonNull
  public final SubfragmentPointsHpSizeGoldTriangleBinding factionListItemPoints;

  @NonNull
  public final ImageView imageview;

  /**
   * Private, so a binding can exist only after bind has found every required child.
   */
  private ListItemCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalBinding attributes,
      @NonNull TextView factionListItemFraction, @NonNull TextView factionListItemName,
      @NonNull SubfragmentPointsHpSizeGoldTriangleBinding factionListItemPoints,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.factionListItemFraction = factionListItemFraction;
    this.factionListItemName = factionListItemName;
    this.factionListItemPoints = factionListItemPoints;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater gives the root no layout parameters from a parent, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // stays false so that whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.list_item_character, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since a null one reaches addView here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCharacterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // Built before the remaining lookups; if a later child is missing, this nested binding is
      // dropped along with the others.
      SubfragmentAttributesHorizontalBinding binding_attributes = SubfragmentAttributesHorizontalBinding.bind(attributes);

      id = R.id.faction_list_item_fraction;
      TextView factionListItemFraction = ViewBindings.findChildViewById(rootView, id);
      if (factionListItemFraction == null) {
        break missingId;
      }

      id = R.id.faction_list_item_name;
      TextView factionListItemName = ViewBindings.findChildViewById(rootView, id);
      if (factionListItemName == null) {
        break missingId;
      }

      id = R.id.faction_list_item_points;
      View factionListItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (factionListItemPoints == null) {
        break missingId;
      }
      SubfragmentPointsHpSizeGoldTriangleBinding binding_factionListItemPoints = SubfragmentPointsHpSizeGoldTriangleBinding.bind(factionListItemPoints);

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ListItemCharacterBinding((ConstraintLayout) rootView, binding_attributes,
          factionListItemFraction, factionListItemName, binding_factionListItemPoints, imageview);
    }
    // Example: if faction_list_item_name is absent, attributes and faction_list_item_fraction
    // resolve first. id is left at R.id.faction_list_item_name, and the message ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
