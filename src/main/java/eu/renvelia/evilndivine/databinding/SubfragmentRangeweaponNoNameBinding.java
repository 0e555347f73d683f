/*
 * Gives typed, non-null access to the eleven TextViews of one inflated layout whose root must be a
 * ConstraintLayout. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated view straight to bind. bind resolves each child id in a fixed order
 * and throws at the first one it cannot find, so an instance exists only once every view has been
 * found. The fields are final and set once in the private constructor, so a binding keeps pointing
 * at the same views for its whole life.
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
 * View binding for the layout resource {@code R.layout.subfragment_rangeweapon_no_name}.
 */
public final class SubfragmentRangeweaponNoNameBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; it is the
   * same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five label_spacer views and the six val_range_combat views below are filled only by bind,
   * which never passes null, so callers may use them without null checks.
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

  @NonNull
  public final TextView valRangeCombatBonusLong;

  @NonNull
  public final TextView valRangeCombatBonusShort;

  @NonNull
  public final TextView valRangeCombatFeats;

  @NonNull
  public final TextView valRangeCombatRangeMax;

  @NonNull
  public final TextView valRangeCombatRangeMid;

  @NonNull
  public final TextView valRangeCombatRangeMin;

  /**
   * Private so that an instance can only be built through bind, after every lookup has succeeded;
   * the arguments follow the same order in which bind looks the views up.
   */
  private SubfragmentRangeweaponNoNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSpacer1, @NonNull TextView labelSpacer2,
      @NonNull TextView labelSpacerBonus, @NonNull TextView labelSpacerMax1,
      @NonNull TextView labelSpacerMin1, @NonNull TextView valRangeCombatBonusLong,
      @NonNull TextView valRangeCombatBonusShort, @NonNull TextView valRangeCombatFeats,
      @NonNull TextView valRangeCombatRangeMax, @NonNull TextView valRangeCombatRangeMid,
      @NonNull TextView valRangeCombatRangeMin) {
    this.rootView = rootView;
    this.labelSpacer1 = labelSpacer1;
    this.labelSpacer2 = labelSpacer2;
    this.labelSpacerBonus = labelSpacerBonus;
    this.labelSpacerMax1 = labelSpacerMax1;
    this.labelSpacerMin1 = labelSpacerMin1;
    this.valRangeCombatBonusLong = valRangeCombatBonusLong;
    this.valRangeCombatBonusShort = valRangeCombatBonusShort;
    this.valRangeCombatFeats = valRangeCombatFeats;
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
   * Shorthand for inflate(inflater, null, false): the root gets no parent, so no parent layout
   * params are applied and the caller must add the view itself.
   */
  @NonNull
  public static SubfragmentRangeweaponNoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only to build fitting layout params, with attachment
   * left off there; when attachToParent is true the root is added with addView, so it is attached
   * exactly once. In both cases bind runs on the new root, so a layout missing any expected id
   * fails here, at inflation time.
   */
  @NonNull
  public static SubfragmentRangeweaponNoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_rangeweapon_no_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in declaration order, and id always holds the id of the current
   * lookup, so the thrown message names the one that returned null. If both label_spacer_2 and
   * val_range_combat_feats were absent, only label_spacer_2 would be reported, because the search
   * stops at the first gap. rootView is cast to ConstraintLayout only when the binding is built,
   * so a root of another type throws ClassCastException even when every child exists.
   */
  @NonNull
  public static SubfragmentRangeweaponNoNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.label_spacer_1;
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

      id = R.id.val_range_combat_feats;
      TextView valRangeCombatFeats = ViewBindings.findChildViewById(rootView, id);
      if (valRangeCombatFeats == null) {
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

      return new SubfragmentRangeweaponNoNameBinding((ConstraintLayout) rootView, labelSpacer1,
          labelSpacer2, labelSpacerBonus, labelSpacerMax1, labelSpacerMin1, valRangeCombatBonusLong,
          valRangeCombatBonusShort, valRangeCombatFeats, valRangeCombatRangeMax, valRangeCombatRangeMid,
          valRangeCombatRangeMin);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/label_spacer_1
    // or similar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
