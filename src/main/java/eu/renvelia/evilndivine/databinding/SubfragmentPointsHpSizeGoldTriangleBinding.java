/*
 * Wraps the subfragment_points_hp_size_gold_triangle layout in a holder with three nested
 * bindings, for the children with ids g, hp and s. inflate creates the views and delegates to
 * bind. bind can also be called on a view tree made elsewhere, as long as it contains all three
 * ids. Lookups run in a fixed order and stop at the first absent id with a NullPointerException.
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

public final class SubfragmentPointsHpSizeGoldTriangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentPointsBinding g;

  @NonNull
  public final SubfragmentAttributeHpBinding hp;

  @NonNull
  public final SubfragmentSizeBinding s;

  private SubfragmentPointsHpSizeGoldTriangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentPointsBinding g, @NonNull SubfragmentAttributeHpBinding hp,
      @NonNull SubfragmentSizeBinding s) {
    this.rootView = rootView;
    this.g = g;
    this.hp = hp;
    this.s = s;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentPointsHpSizeGoldTriangleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentPointsHpSizeGoldTriangleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_points_hp_size_gold_triangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentPointsHpSizeGoldTriangleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      // The nested binding for g is built before hp is searched for, so anything
      // SubfragmentPointsBinding.bind throws comes out ahead of a missing hp or s.
      SubfragmentPointsBinding binding_g = SubfragmentPointsBinding.bind(g);

      id = R.id.hp;
      View hp = ViewBindings.findChildViewById(rootView, id);
      if (hp == null) {
        break missingId;
      }
      SubfragmentAttributeHpBinding binding_hp = SubfragmentAttributeHpBinding.bind(hp);

      id = R.id.s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }
      SubfragmentSizeBinding binding_s = SubfragmentSizeBinding.bind(s);

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-id error.
      return new SubfragmentPointsHpSizeGoldTriangleBinding((ConstraintLayout) rootView, binding_g,
          binding_hp, binding_s);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
