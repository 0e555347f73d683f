/*
 * Wraps the subfragment_max_equipment layout, a ConstraintLayout root with a label text and a
 * value text. inflate creates the views and passes the root to bind. bind finds both texts by id,
 * label first, and returns them together or throws naming the missing one.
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

/**
 * Max. Ausrüstung
 */
public final class SubfragmentMaxEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelMaxEquipment;

  @NonNull
  public final TextView valMaxEquipment;

  /**
   * Private, so a binding exists only after bind found both texts.
   */
  private SubfragmentMaxEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelMaxEquipment, @NonNull TextView valMaxEquipment) {
    this.rootView = rootView;
    this.labelMaxEquipment = labelMaxEquipment;
    this.valMaxEquipment = valMaxEquipment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentMaxEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentMaxEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the return value. The optional attach is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.subfragment_max_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentMaxEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label_max_equipment;
      TextView labelMaxEquipment = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxEquipment == null) {
        break missingId;
      }

      // Checked only after label_max_equipment was found. If both are missing, the message names
      // label_max_equipment.
      id = R.id.val_max_equipment;
      TextView valMaxEquipment = ViewBindings.findChildViewById(rootView, id);
      if (valMaxEquipment == null) {
        break missingId;
      }

      return new SubfragmentMaxEquipmentBinding((ConstraintLayout) rootView, labelMaxEquipment,
          valMaxEquipment);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
