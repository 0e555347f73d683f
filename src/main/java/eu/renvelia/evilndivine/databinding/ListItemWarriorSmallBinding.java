/*
 * Binds the list_item_warrior_small layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds five children by id in a fixed order and wraps the attributes and
 * points includes in their own bindings. It then returns them together with the root. The fields
 * match ListItemWarriorCntViewBinding, but the layout they come from is different.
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

public final class ListItemWarriorSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The attributes include as a SubfragmentAttributesHorizontalBinding, not as a bare View.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  /**
   * A TextView, so the count in this row can be shown but not edited.
   */
  @NonNull
  public final TextView cnt;

  @NonNull
  public final TextView factionListItemFraction;

  @NonNull
  public final TextView factionListItemName;

  /**
   * The points include, bound through SubfragmentPointsHpSizeGoldTriangleBinding.
   */
  @NonNull
  public final SubfragmentPointsHpSizeGoldTriangleBinding factionListItemPoints;

  private ListItemWarriorSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemWarriorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWarriorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout parameters; addView below attaches on
    // request, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_warrior_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWarriorSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup makes a break leave the id of the first absent view; for
    // example, if only faction_list_item_points is absent, the message names it after the other
    // four have been found.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // Binding the include before cnt is looked up means any exception from that bind call comes
      // before the later lookups.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemWarriorSmallBinding((ConstraintLayout) rootView, binding_attributes, cnt,
          factionListItemFraction, factionListItemName, binding_factionListItemPoints);
    }
    // The absent id is given as its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
