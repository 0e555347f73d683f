/*
 * Binds the subfragment_rangeweapon layout to twelve TextView fields. These are the same five
 * label_spacer ids that SubfragmentRangeBinding uses, plus name, feats, three range values and two
 * bonus values. inflate builds the view tree and hands its root to bind. bind requires every id
 * and throws a NullPointerException naming the first one missing. Every field is therefore
 * non-null in any instance bind returns.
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

public final class SubfragmentRangeweaponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The label_spacer ids repeat those of SubfragmentRangeBinding; lookups are scoped to this root,
   * so spacers of another layout outside it are not picked up.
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
   * Field names follow the ids in camel case, e.g. val_bonus_long becomes valBonusLong.
   */
  @NonNull
  public final TextView valBonusLong;

  @NonNull
  public final TextView valBonusShort;

  @NonNull
  public final TextView valFeats;

  @NonNull
  public final TextView valName;

  @NonNull
  public final TextView valRangeMax;

  @NonNull
  public final TextView valRangeMid;

  @NonNull
  public final TextView valRangeMin;

  /**
   * Only bind reaches this private constructor, and only once all twelve lookups have succeeded.
   */
  private SubfragmentRangeweaponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSpacer1, @NonNull TextView labelSpacer2,
      @NonNull TextView labelSpacerBonus, @NonNull TextView labelSpacerMax1,
      @NonNull TextView labelSpacerMin1, @NonNull TextView valBonusLong,
      @NonNull TextView valBonusShort, @NonNull TextView valFeats, @NonNull TextView valName,
      @NonNull TextView valRangeMax, @NonNull TextView valRangeMid, @NonNull TextView valRangeMin) {
    this.rootView = rootView;
    this.labelSpacer1 = labelSpacer1;
    this.labelSpacer2 = labelSpacer2;
    this.labelSpacerBonus = labelSpacerBonus;
    this.labelSpacerMax1 = labelSpacerMax1;
    this.labelSpacerMin1 = labelSpacerMin1;
    this.valBonusLong = valBonusLong;
    this.valBonusShort = valBonusShort;
    this.valFeats = valFeats;
    this.valName = valName;
    this.valRangeMax = valRangeMax;
    this.valRangeMid = valRangeMid;
    this.valRangeMin = valRangeMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching.
   */
  @NonNull
  public static SubfragmentRangeweaponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentRangeweaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not parent; when attachToParent is
    // true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.subfragment_rangeweapon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentRangeweaponBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the field order, so for a layout missing both val_name and val_range_min,
    // the error names val_name.
    missingId: {
      id = R.id.label_spacer_1;
      // The TextView type is inferred from the variable, so a child of another view class under
      // this id throws ClassCastException rather than the missing-id error.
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

      id = R.id.val_bonus_long;
      TextView valBonusLong = ViewBindings.findChildViewById(rootView, id);
      if (valBonusLong == null) {
        break missingId;
      }

      id = R.id.val_bonus_short;
      TextView valBonusShort = ViewBindings.findChildViewById(rootView, id);
      if (valBonusShort == null) {
        break missingId;
      }

      id = R.id.val_feats;
      TextView valFeats = ViewBindings.findChildViewById(rootView, id);
      if (valFeats == null) {
        break missingId;
      }

      id = R.id.val_name;
      TextView valName = ViewBindings.findChildViewById(rootView, id);
      if (valName == null) {
        break missingId;
      }

      id = R.id.val_range_max;
      TextView valRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (valRangeMax == null) {
        break missingId;
      }

      id = R.id.val_range_mid;
      TextView valRangeMid = ViewBindings.findChildViewById(rootView, id);
      if (valRangeMid == null) {
        break missingId;
      }

      id = R.id.val_range_min;
      TextView valRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (valRangeMin == null) {
        break missingId;
      }

      // The cast needs the root element to be a ConstraintLayout.
      return new SubfragmentRangeweaponBinding((ConstraintLayout) rootView, labelSpacer1,
          labelSpacer2, labelSpacerBonus, labelSpacerMax1, labelSpacerMin1, valBonusLong,
          valBonusShort, valFeats, valName, valRangeMax, valRangeMid, valRangeMin);
    }
    // id still holds the lookup that returned null, and getResourceName converts it to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
