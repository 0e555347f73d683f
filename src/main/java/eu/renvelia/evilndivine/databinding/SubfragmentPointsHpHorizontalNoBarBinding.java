/*
 * Binds the subfragment_points_hp_horizontal_no_bar layout to a typed holder. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds three required children by
 * id and wraps each one in its own nested binding class. If any child is missing, bind throws a
 * NullPointerException naming that id, so the constructor is reached only when all three children
 * were found.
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

public final class SubfragmentPointsHpHorizontalNoBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentPointsBinding g;

  @NonNull
  public final SubfragmentAttributeHpBinding hp;

  @NonNull
  public final SubfragmentSizeBinding s;

  private SubfragmentPointsHpHorizontalNoBarBinding(@NonNull ConstraintLayout rootView,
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
  public static SubfragmentPointsHpHorizontalNoBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentPointsHpHorizontalNoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given, so parent only supplies layout
    // params and the returned view is the layout root that bind expects; inflating with attach set
    // to true would return the parent instead.
    View root = inflater.inflate(R.layout.subfragment_points_hp_horizontal_no_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentPointsHpHorizontalNoBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in the order
    // g, hp, s; with g found but hp absent, the message names hp and s is never looked up.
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

      return new SubfragmentPointsHpHorizontalNoBarBinding((ConstraintLayout) rootView, binding_g,
          binding_hp, binding_s);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
