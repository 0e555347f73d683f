/*
 * Binds the subfragment_other_equipment layout, a ConstraintLayout root with a label text and an
 * item-text view. inflate builds the views and hands the root to bind. bind looks up itemTexts and
 * then label, and returns both, or throws naming the first one missing.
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

public final class SubfragmentOtherEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null and fixed once bind returns, like every public field here.
   */
  @NonNull
  public final TextView itemTexts;

  @NonNull
  public final TextView label;

  /**
   * Private, so instances exist only after bind found both texts.
   */
  private SubfragmentOtherEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTexts, @NonNull TextView label) {
    this.rootView = rootView;
    this.itemTexts = itemTexts;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentOtherEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentOtherEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the result. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.subfragment_other_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentOtherEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemTexts;
      TextView itemTexts = ViewBindings.findChildViewById(rootView, id);
      if (itemTexts == null) {
        break missingId;
      }

      // Checked only after itemTexts was found. If both are missing, the message names itemTexts.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SubfragmentOtherEquipmentBinding((ConstraintLayout) rootView, itemTexts, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
