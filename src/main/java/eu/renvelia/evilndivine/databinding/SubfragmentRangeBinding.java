/*
 * Maps the subfragment_range layout to ten TextView fields: five label_spacer views and five
 * val_range_combat views for min, mid and max range and short and long bonus. inflate builds the
 * tree and passes the root to bind. bind checks every id in turn and throws a NullPointerException
 * naming the first one it cannot find. All ten are required, so a layout edit that removes or
 * renames any of them, spacers included, makes bind fail rather than leaving a null field.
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

public final class SubfragmentRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout ids in camel case with underscores dropped, e.g. label_spacer_max_1
   * becomes labelSpacerMax1.
   */
  @NonNull
  public final TextView labelSpacer1;

  @NonNull
  public final TextView labelSpacer2;

  @NonNull
  public final TextView labelSpacerBonus;

  @NonNull
  public final TextView labelSpacerMax1;

  @NonNull
  public final TextView labelSpacerMin1;

  /**
   * The five val_ fields are the value views; the spacer fields above are required on the same
   * terms as these.
   */
  @NonNull
  public final TextView valRangeCombatBonusLong;

  @NonNull
  public final TextView valRangeCombatBonusShort;

  @NonNull
  public final TextView valRangeCombatRangeMax;

  @NonNull
  public final TextView valRangeCombatRangeMid;

  @NonNull
  public final TextView valRangeCombatRangeMin;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private SubfragmentRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSpacer1, @NonNull TextView labelSpacer2,
      @NonNull TextView labelSpacerBonus, @NonNull TextView labelSpacerMax1,
      @NonNull TextView labelSpacerMin1, @NonNull TextView valRangeCombatBonusLong,
      @NonNull TextView valRangeCombatBonusShort, @NonNull TextView valRangeCombatRangeMax,
      @NonNull TextView valRangeCombatRangeMid, @NonNull TextView valRangeCombatRangeMin) {
    this.rootView = rootView;
    this.labelSpacer1 = labelSpacer1;
    this.labelSpacer2 = labelSpacer2;
    this.labelSpacerBonus = labelSpacerBonus;
    this.labelSpacerMax1 = labelSpacerMax1;
    this.labelSpacerMin1 = labelSpacerMin1;
    this.valRangeCombatBonusLong = valRangeCombatBonusLong;
    this.valRangeCombatBonusShort = valRangeCombatBonusShort;
    this.valRangeCombatRangeMax = valRangeCombatRangeMax;
    this.valRangeCombatRangeMid = valRangeCombatRangeMid;
    this.valRangeCombatRangeMin = valRangeCombatRangeMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static SubfragmentRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached so this call returns it rather than parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.subfragment_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentRangeBinding bind(@NonNull View rootView) {
    int id;
    // The ten checks run in field order; if only val_range_combat_range_min is absent, the first
    // nine succeed and the error names that last id.
    missingId: {
      id = R.id.label_spacer_1;
      // findChildViewById searches only rootView's descendants, so a view with the same id
      // elsewhere in the window is not picked up.
      TextView labelSpacer1 = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacer1 == null) {
        break missingId;
      }

      id = R.id.label_spacer_2;
      TextView labelSpacer2 = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacer2 == null) {
        break missingId;
      }

      id = R.id.label_spacer_bonus;
      TextView labelSpacerBonus = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacerBonus == null) {
        break missingId;
      }

      id = R.id.label_spacer_max_1;
      TextView labelSpacerMax1 = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacerMax1 == null) {
        break missingId;
      }

      id = R.id.label_spacer_min_1;
      TextView labelSpacerMin1 = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacerMin1 == null) {
        break missingId;
      }

      id = R.id.val_range_combat_bonus_long;
      TextView valRangeCombatBonusLong = ViewBindings.findChildViewById(rootView, id);
      if (valRangeCombatBonusLong == null) {
        break missingId;
      }

      id = R.id.val_range_combat_bonus_short;
      TextView valRangeCombatBonusShort = ViewBindings.findChildViewById(rootView, id);
      if (valRangeCombatBonusShort == null) {
        break missingId;
      }

      id = R.id.val_range_combat_range_max;
      TextView valRangeCombatRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (valRangeCombatRangeMax == null) {
        break missingId;
      }

      id = R.id.val_range_combat_range_mid;
      TextView valRangeCombatRangeMid = ViewBindings.findChildViewById(rootView, id);
      if (valRangeCombatRangeMid == null) {
        break missingId;
      }

      id = R.id.val_range_combat_range_min;
      TextView valRangeCombatRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (valRangeCombatRangeMin == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new SubfragmentRangeBinding((ConstraintLayout) rootView, labelSpacer1, labelSpacer2,
          labelSpacerBonus, labelSpacerMax1, labelSpacerMin1, valRangeCombatBonusLong,
          valRangeCombatBonusShort, valRangeCombatRangeMax, valRangeCombatRangeMid,
          valRangeCombatRangeMin);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
