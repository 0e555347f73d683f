/*
 * Holds the views of the subfragment_points_hp_vertical layout: one ProgressBar stored directly
 * and three children wrapped in nested bindings. bind checks currenthp, then g, hp and s, building
 * each nested binding as soon as its view is found. It throws a NullPointerException naming the
 * first id it cannot find. inflate only creates the view tree and hands it to bind.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class SubfragmentPointsHpVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar currenthp;

  @NonNull
  public final SubfragmentPointsBinding g;

  @NonNull
  public final SubfragmentAttributeHpBinding hp;

  @NonNull
  public final SubfragmentSizeBinding s;

  private SubfragmentPointsHpVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar currenthp, @NonNull SubfragmentPointsBinding g,
      @NonNull SubfragmentAttributeHpBinding hp, @NonNull SubfragmentSizeBinding s) {
    this.rootView = rootView;
    this.currenthp = currenthp;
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
  public static SubfragmentPointsHpVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentPointsHpVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while keeping the inflated
    // root as the return value; the later addView does the attaching when asked.
    View root = inflater.inflate(R.layout.subfragment_points_hp_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentPointsHpVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currenthp;
      // The ProgressBar type comes from the assignment, so a currenthp child of another view class
      // throws ClassCastException here instead of taking the missing-id path.
      ProgressBar currenthp = ViewBindings.findChildViewById(rootView, id);
      if (currenthp == null) {
        break missingId;
      }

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

      return new SubfragmentPointsHpVerticalBinding((ConstraintLayout) rootView, currenthp,
          binding_g, binding_hp, binding_s);
    }
    // Reached only by a break, when id still holds the id whose lookup returned null, e.g. R.id.g
    // if currenthp was found but g was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
