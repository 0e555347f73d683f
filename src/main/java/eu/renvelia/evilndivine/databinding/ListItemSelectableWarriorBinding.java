/*
 * Binds the list_item_selectable_warrior layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which resolves five children by id in a fixed order and wraps the two
 * include layouts in their own bindings. It returns one object that holds them together with the
 * root. Unlike the other warrior row bindings in this package, it exposes cnt as an EditText.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ListItemSelectableWarriorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the attributes include rather than the bare view, so callers reach the
   * views inside that include through it.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  /**
   * An EditText rather than the TextView used for cnt in the other warrior rows, so the user can
   * type into this one.
   */
  @NonNull
  public final EditText cnt;

  @NonNull
  public final TextView factionListItemFraction;

  @NonNull
  public final TextView factionListItemName;

  /**
   * Wraps the faction_list_item_points include, bound through
   * SubfragmentPointsHpSizeGoldTriangleBinding.
   */
  @NonNull
  public final SubfragmentPointsHpSizeGoldTriangleBinding factionListItemPoints;

  private ListItemSelectableWarriorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalBinding attributes, @NonNull EditText cnt,
      @NonNull TextView factionListItemFraction, @NonNull TextView factionListItemName,
      @NonNull SubfragmentPointsHpSizeGoldTriangleBinding factionListItemPoints) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.cnt = cnt;
    this.factionListItemFraction = factionListItemFraction;
    this.factionListItemName = factionListItemName;
    this.factionListItemPoints = factionListItemPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectableWarriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectableWarriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only lends layout parameters, and
    // attaching happens through addView below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.list_item_selectable_warrior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectableWarriorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a view is absent, break leaves the id of that
    // first absent view behind; if attributes and cnt exist but faction_list_item_fraction does
    // not, the message names faction_list_item_fraction.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from that bind call is
      // raised before cnt is looked up.
      SubfragmentAttributesHorizontalBinding binding_attributes = SubfragmentAttributesHorizontalBinding.bind(attributes);

      id = R.id.cnt;
      EditText cnt = ViewBindings.findChildViewById(rootView, id);
      if (cnt == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemSelectableWarriorBinding((ConstraintLayout) rootView, binding_attributes,
          cnt, factionListItemFraction, factionListItemName, binding_factionListItemPoints);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
