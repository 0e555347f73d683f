/*
 * Binds the list_item_warrior layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which checks five children by id in a fixed order and wraps the attributes and
 * points includes in their own bindings. The result holds those views with the root. This row has
 * an imageview and no cnt field.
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

public final class ListItemWarriorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the attributes include, so the views inside it are reached through this object and
   * not through the row itself.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final TextView factionListItemFraction;

  @NonNull
  public final TextView factionListItemName;

  /**
   * Binding of the faction_list_item_points include, created by
   * SubfragmentPointsHpSizeGoldTriangleBinding.bind.
   */
  @NonNull
  public final SubfragmentPointsHpSizeGoldTriangleBinding factionListItemPoints;

  /**
   * The one ImageView in this row, and the last view that bind looks up.
   */
  @NonNull
  public final ImageView imageview;

  private ListItemWarriorBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemWarriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWarriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only contributes layout parameters; the
    // addView call below attaches when asked, and throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_warrior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWarriorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to that view's id, so breaking out keeps the id of the first
    // view that is absent; if every other view is present but imageview is not, the message names
    // imageview.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // Binding the include right away means any exception from that bind call comes before the
      // later ids are checked.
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ListItemWarriorBinding((ConstraintLayout) rootView, binding_attributes,
          factionListItemFraction, factionListItemName, binding_factionListItemPoints, imageview);
    }
    // The message uses the full resource name of the absent id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
