/*
 * Binds the subfragment_attributes_horizontal layout, whose ConstraintLayout root contains six row
 * containers, each exposed through its own row binding. inflate builds the tree and calls bind.
 * bind finds each container by id and immediately binds it with that row's class, so a holder
 * exists only once all six rows and their inner views have resolved. The row bindings behind m,
 * ma, mo and r each hold a NumberPicker and two TextViews.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * A view binding class for the layout: <code>res/layout/subfragment_attributes_horizontal.xml</code>.
 */
public final class SubfragmentAttributesHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAttributeDefenseBinding d;

  @NonNull
  public final SubfragmentAttributeFightingBinding f;

  @NonNull
  public final SubfragmentAttributeMovementBinding m;

  @NonNull
  public final SubfragmentAttributeMagicBinding ma;

  @NonNull
  public final SubfragmentAttributeMoralBinding mo;

  @NonNull
  public final SubfragmentAttributeRangeBinding r;

  /**
   * Private; bind passes row bindings that are already complete.
   */
  private SubfragmentAttributesHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributeDefenseBinding d,
      @NonNull SubfragmentAttributeFightingBinding f,
      @NonNull SubfragmentAttributeMovementBinding m, @NonNull SubfragmentAttributeMagicBinding ma,
      @NonNull SubfragmentAttributeMoralBinding mo, @NonNull SubfragmentAttributeRangeBinding r) {
    this.rootView = rootView;
    this.d = d;
    this.f = f;
    this.m = m;
    this.ma = ma;
    this.mo = mo;
    this.r = r;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentAttributesHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributesHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.subfragment_attributes_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributesHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Rows are found and bound one at a time in field order, so id always names the last row
    // container searched. A missing container breaks out with that id.
    missingId: {
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      SubfragmentAttributeDefenseBinding binding_d = SubfragmentAttributeDefenseBinding.bind(d);

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      SubfragmentAttributeFightingBinding binding_f = SubfragmentAttributeFightingBinding.bind(f);

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }
      // For the row types whose bind is shown, a container that exists but lacks its edit, label
      // or value throws from that row's bind. That exception names the inner id rather than the
      // container, and later rows are not checked.
      SubfragmentAttributeMovementBinding binding_m = SubfragmentAttributeMovementBinding.bind(m);

      id = R.id.ma;
      View ma = ViewBindings.findChildViewById(rootView, id);
      if (ma == null) {
        break missingId;
      }
      SubfragmentAttributeMagicBinding binding_ma = SubfragmentAttributeMagicBinding.bind(ma);

      id = R.id.mo;
      View mo = ViewBindings.findChildViewById(rootView, id);
      if (mo == null) {
        break missingId;
      }
      SubfragmentAttributeMoralBinding binding_mo = SubfragmentAttributeMoralBinding.bind(mo);

      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }
      SubfragmentAttributeRangeBinding binding_r = SubfragmentAttributeRangeBinding.bind(r);

      // The root cast fails with ClassCastException if the bound tree's root is not a
      // ConstraintLayout; all six row bindings have already been built at this point.
      return new SubfragmentAttributesHorizontalBinding((ConstraintLayout) rootView, binding_d,
          binding_f, binding_m, binding_ma, binding_mo, binding_r);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
