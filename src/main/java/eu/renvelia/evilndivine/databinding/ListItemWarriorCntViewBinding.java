/*
 * Binds the list_item_warrior_cnt_view layout to typed fields. inflate builds the tree and passes
 * its root to bind, which resolves five children by id in a fixed order and wraps the two includes
 * in their own bindings. It returns them with the root in one object. cnt is a plain TextView
 * here, so the count is shown but cannot be typed in.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ListItemWarriorCntViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the attributes include in SubfragmentAttributesHorizontalBinding, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  /**
   * A TextView, unlike the EditText cnt of the selectable warrior row, so it is display-only.
   */
  @NonNull
  public final TextView cnt;

  @NonNull
  public final TextView factionListItemFraction;

  @NonNull
  public final TextView factionListItemName;

  /**
   * Wraps the faction_list_item_points include in its own binding.
   */
  @NonNull
  public final SubfragmentPointsHpSizeGoldTriangleBinding factionListItemPoints;

  private ListItemWarriorCntViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalBinding attributes, @NonNull TextView cnt,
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
  public static ListItemWarriorCntViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWarriorCntViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only provides layout parameters; the
    // addView call below does any attaching, and it throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.list_item_warrior_cnt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWarriorCntViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break carries the id of the first view that is absent;
    // if attributes is absent, the message names attributes and no later view is searched for.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // The include is bound before cnt is looked up, so any exception from that bind call comes
      // first.
      SubfragmentAttributesHorizontalBinding binding_attributes = SubfragmentAttributesHorizontalBinding.bind(attributes);

      id = R.id.cnt;
      TextView cnt = ViewBindings.findChildViewById(rootView, id);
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
      return new ListItemWarriorCntViewBinding((ConstraintLayout) rootView, binding_attributes,
          cnt, factionListItemFraction, factionListItemName, binding_factionListItemPoints);
    }
    // The id is turned into its full resource name so that the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
