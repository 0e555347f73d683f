/*
 * Exposes eight TextViews under a ConstraintLayout root from the
 * subfragment_attributes_horizontal_flat layout as non-null final fields. Unlike the row-based
 * horizontal binding, each field here is a plain TextView found directly by id, with no nested
 * binding. inflate builds the tree and defers to bind, which looks up the eight ids in order and
 * constructs the holder only when all are found.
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
 * A view binding class for the layout: <code>res/layout/subfragment_attributes_horizontal_flat.xml</code>.
 */
public final class SubfragmentAttributesHorizontalFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView lp;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView ma;

  @NonNull
  public final TextView mo;

  @NonNull
  public final TextView r;

  /**
   * Reachable only from bind, so every argument has passed a null check.
   */
  private SubfragmentAttributesHorizontalFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView d, @NonNull TextView f, @NonNull TextView gold, @NonNull TextView lp,
      @NonNull TextView m, @NonNull TextView ma, @NonNull TextView mo, @NonNull TextView r) {
    this.rootView = rootView;
    this.d = d;
    this.f = f;
    this.gold = gold;
    this.lp = lp;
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
  public static SubfragmentAttributesHorizontalFlatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributesHorizontalFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters at inflation and attaching is left to addView, so
    // the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.subfragment_attributes_horizontal_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributesHorizontalFlatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and the first null breaks out with it. For example, a
    // tree that has d and f but no gold throws naming gold, and lp through r are never searched.
    missingId: {
      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.lp;
      TextView lp = ViewBindings.findChildViewById(rootView, id);
      if (lp == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.ma;
      TextView ma = ViewBindings.findChildViewById(rootView, id);
      if (ma == null) {
        break missingId;
      }

      id = R.id.mo;
      TextView mo = ViewBindings.findChildViewById(rootView, id);
      if (mo == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though all eight
      // children were found.
      return new SubfragmentAttributesHorizontalFlatBinding((ConstraintLayout) rootView, d, f, gold,
          lp, m, ma, mo, r);
    }
    // getResourceName maps the failed id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
