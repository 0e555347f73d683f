/*
 * Wraps the view tree of the subfragment_attributes_vertical layout: a ConstraintLayout root plus
 * six nested bindings, each bound to a child view found by id. Callers either call inflate, which
 * builds the layout and then calls bind, or call bind directly on a root they already have. bind
 * looks up every child in a fixed order and binds each one to its nested binding. It builds the
 * holder only once all six are found and otherwise throws, so a returned instance has every field
 * set.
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

public final class SubfragmentAttributesVerticalBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. bind casts the root it is given to ConstraintLayout,
   * so the layout's top element must be one.
   */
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

  private SubfragmentAttributesVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributeDefenseBinding d, @NonNull SubfragmentAttributeFightingBinding f,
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
  public static SubfragmentAttributesVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributesVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params and still return the root itself. With true it would return parent, and bind would
    // then search the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.subfragment_attributes_vertical, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributesVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks straight to the throw, with id still holding the id
    // last searched, so the error names the first missing view. For example, if d and f exist but
    // m does not, the message names R.id.m, and ma, mo and r are never looked up.
    missingId: {
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      // Each found child is bound to its nested binding right away, before the next lookup runs.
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

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the NullPointerException below.
      return new SubfragmentAttributesVerticalBinding((ConstraintLayout) rootView, binding_d,
          binding_f, binding_m, binding_ma, binding_mo, binding_r);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
