/*
 * Binds the subfragment_meleeweapon layout, a ConstraintLayout root with five text views: a spacer
 * label and values for the close-combat name, feats, maximum range and minimum range. Both inflate
 * methods funnel into bind. bind resolves all five ids in a fixed order and either returns a
 * binding with every view set or throws an exception naming the first id not found. The public
 * fields are final, so a binding always points at the same view tree.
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

public final class SubfragmentMeleeweaponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * labelSpacer is required like the value views: bind throws if it is absent, even though the
   * name suggests only a spacer.
   */
  @NonNull
  public final TextView labelSpacer;

  @NonNull
  public final TextView valCloseCombatFeats;

  @NonNull
  public final TextView valCloseCombatName;

  @NonNull
  public final TextView valCloseCombatRangeMax;

  @NonNull
  public final TextView valCloseCombatRangeMin;

  /**
   * Takes the views in the same order bind looks them up, so the argument order matches the lookup
   * order.
   */
  private SubfragmentMeleeweaponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSpacer, @NonNull TextView valCloseCombatFeats,
      @NonNull TextView valCloseCombatName, @NonNull TextView valCloseCombatRangeMax,
      @NonNull TextView valCloseCombatRangeMin) {
    this.rootView = rootView;
    this.labelSpacer = labelSpacer;
    this.valCloseCombatFeats = valCloseCombatFeats;
    this.valCloseCombatName = valCloseCombatName;
    this.valCloseCombatRangeMax = valCloseCombatRangeMax;
    this.valCloseCombatRangeMin = valCloseCombatRangeMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentMeleeweaponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentMeleeweaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root even when a parent is given. The parent only
    // shapes layout params, and attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.subfragment_meleeweapon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentMeleeweaponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break report the right view.
      id = R.id.label_spacer;
      TextView labelSpacer = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacer == null) {
        break missingId;
      }

      id = R.id.val_close_combat_feats;
      TextView valCloseCombatFeats = ViewBindings.findChildViewById(rootView, id);
      if (valCloseCombatFeats == null) {
        break missingId;
      }

      id = R.id.val_close_combat_name;
      TextView valCloseCombatName = ViewBindings.findChildViewById(rootView, id);
      if (valCloseCombatName == null) {
        break missingId;
      }

      // Example: if range_max and range_min are both missing, the block stops here and the
      // exception names val_close_combat_range_max. range_min is never searched.
      id = R.id.val_close_combat_range_max;
      TextView valCloseCombatRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (valCloseCombatRangeMax == null) {
        break missingId;
      }

      id = R.id.val_close_combat_range_min;
      TextView valCloseCombatRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (valCloseCombatRangeMin == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SubfragmentMeleeweaponBinding((ConstraintLayout) rootView, labelSpacer,
          valCloseCombatFeats, valCloseCombatName, valCloseCombatRangeMax, valCloseCombatRangeMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
