/*
 * Holds eight ImageViews from the subfragment_attributes_horizontal_header layout under a
 * ConstraintLayout root. It shares its eight id names with
 * SubfragmentAttributesHorizontalFlatBinding but types each one as ImageView. inflate builds the
 * tree and passes it to bind, which resolves the ids in order and throws on the first one missing.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * A view binding class for the layout: <code>res/layout/subfragment_attributes_horizontal_header.xml</code>.
 */
public final class SubfragmentAttributesHorizontalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView gold;

  @NonNull
  public final ImageView lp;

  @NonNull
  public final ImageView m;

  @NonNull
  public final ImageView ma;

  @NonNull
  public final ImageView mo;

  @NonNull
  public final ImageView r;

  /**
   * Private; bind is the sole caller and supplies only non-null views.
   */
  private SubfragmentAttributesHorizontalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView d, @NonNull ImageView f, @NonNull ImageView gold, @NonNull ImageView lp,
      @NonNull ImageView m, @NonNull ImageView ma, @NonNull ImageView mo, @NonNull ImageView r) {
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
  public static SubfragmentAttributesHorizontalHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributesHorizontalHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.subfragment_attributes_horizontal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributesHorizontalHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break names the first missing view. If a view with the id
    // exists but is not an ImageView, the assignment throws ClassCastException instead.
    missingId: {
      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.gold;
      ImageView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.lp;
      ImageView lp = ViewBindings.findChildViewById(rootView, id);
      if (lp == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.ma;
      ImageView ma = ViewBindings.findChildViewById(rootView, id);
      if (ma == null) {
        break missingId;
      }

      id = R.id.mo;
      ImageView mo = ViewBindings.findChildViewById(rootView, id);
      if (mo == null) {
        break missingId;
      }

      id = R.id.r;
      ImageView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast still requires a
      // ConstraintLayout.
      return new SubfragmentAttributesHorizontalHeaderBinding((ConstraintLayout) rootView, d, f,
          gold, lp, m, ma, mo, r);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the missing view's resource name, so a layout edit
    // that drops or renames an id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
