/*
 * Holds four text views of the subfragment_current_equipment layout, two labels and two value
 * fields, plus the ConstraintLayout root. inflate creates the layout and defers to bind. bind
 * finds each text view by id and constructs the holder only when all four exist; otherwise it
 * throws naming the first id not found.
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

public final class SubfragmentCurrentEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelMaxEquipment;

  @NonNull
  public final TextView labelSpacerEquipment;

  @NonNull
  public final TextView valCurrEquipment;

  @NonNull
  public final TextView valMaxEquipment;

  private SubfragmentCurrentEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelMaxEquipment, @NonNull TextView labelSpacerEquipment,
      @NonNull TextView valCurrEquipment, @NonNull TextView valMaxEquipment) {
    this.rootView = rootView;
    this.labelMaxEquipment = labelMaxEquipment;
    this.labelSpacerEquipment = labelSpacerEquipment;
    this.valCurrEquipment = valCurrEquipment;
    this.valMaxEquipment = valMaxEquipment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentCurrentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentCurrentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params. false makes the inflater return
    // the root itself, which bind then searches.
    View root = inflater.inflate(R.layout.subfragment_current_equipment, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentCurrentEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // Order is label_max_equipment, label_spacer_equipment, val_curr_equipment, val_max_equipment.
    // For example, if only val_curr_equipment is missing, the first two lookups pass, the third
    // breaks out, and the message names R.id.val_curr_equipment.
    missingId: {
      id = R.id.label_max_equipment;
      TextView labelMaxEquipment = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxEquipment == null) {
        break missingId;
      }

      id = R.id.label_spacer_equipment;
      TextView labelSpacerEquipment = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacerEquipment == null) {
        break missingId;
      }

      id = R.id.val_curr_equipment;
      TextView valCurrEquipment = ViewBindings.findChildViewById(rootView, id);
      if (valCurrEquipment == null) {
        break missingId;
      }

      id = R.id.val_max_equipment;
      TextView valMaxEquipment = ViewBindings.findChildViewById(rootView, id);
      if (valMaxEquipment == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SubfragmentCurrentEquipmentBinding((ConstraintLayout) rootView, labelMaxEquipment,
          labelSpacerEquipment, valCurrEquipment, valMaxEquipment);
    }
    // The resource name of the last id searched becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
