/*
 * Binds the list_item_scenario layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the item_name text and the item_points include by id and wraps the
 * include in its own SubfragmentPointsBinding. Callers then reach these views through the fields
 * and getRoot instead of searching for them again.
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

public final class ListItemScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final SubfragmentPointsBinding itemPoints;

  private ListItemScenarioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
      @NonNull SubfragmentPointsBinding itemPoints) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPoints = itemPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters and the
    // addView below does any attaching; if attachToParent is true and parent is null, that addView
    // call throws.
    View root = inflater.inflate(R.layout.list_item_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScenarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent view; with
    // item_name present but item_points absent, the exception names item_points.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_points;
      View itemPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemPoints == null) {
        break missingId;
      }
      SubfragmentPointsBinding binding_itemPoints = SubfragmentPointsBinding.bind(itemPoints);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemScenarioBinding((ConstraintLayout) rootView, itemName, binding_itemPoints
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
