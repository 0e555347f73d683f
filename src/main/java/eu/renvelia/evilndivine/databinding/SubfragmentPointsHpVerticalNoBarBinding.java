/*
 * Binds the subfragment_points_hp_vertical_no_bar layout, whose root must be a ConstraintLayout,
 * to three nested bindings found under the ids g, hp and s. inflate builds the tree and bind
 * resolves it. The labelled block lets every failed lookup jump to one shared error path. The
 * finished object just keeps these references and hands the root back from getRoot.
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

public final class SubfragmentPointsHpVerticalNoBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentPointsBinding g;

  @NonNull
  public final SubfragmentAttributeHpBinding hp;

  @NonNull
  public final SubfragmentSizeBinding s;

  private SubfragmentPointsHpVerticalNoBarBinding(@NonNull ConstraintLayout rootView,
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
  public static SubfragmentPointsHpVerticalNoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentPointsHpVerticalNoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout root; attaching, if requested, is
    // done afterward by addView.
    View root = inflater.inflate(R.layout.subfragment_points_hp_vertical_no_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentPointsHpVerticalNoBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as g, hp, s; the first null breaks out with id still set to it, so if both
    // hp and s are missing only hp is reported.
    missingId: {
      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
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

      // Reaching this line means all three lookups succeeded and all three nested bindings were
      // built.
      return new SubfragmentPointsHpVerticalNoBarBinding((ConstraintLayout) rootView, binding_g,
          binding_hp, binding_s);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
