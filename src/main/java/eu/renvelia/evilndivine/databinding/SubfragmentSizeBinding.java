/*
 * Binds a layout holding a NumberPicker and two TextViews below a ConstraintLayout root. inflate
 * produces the view and calls bind, which resolves edit, label and value in that order. It builds
 * the binding only when all three exist and otherwise throws with the resource name of the first
 * absent id.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * View binding for the layout resource {@code R.layout.subfragment_size}.
 */
public final class SubfragmentSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The NumberPicker found under R.id.edit; nothing here sets its range or value, so callers
   * configure it after binding.
   */
  @NonNull
  public final NumberPicker edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private SubfragmentSizeBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker edit,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.edit = edit;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to LayoutInflater so the parent only shapes layout params, then
   * attaches through addView when asked, keeping a single attach path before bind runs.
   */
  @NonNull
  public static SubfragmentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.edit;
      NumberPicker edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new SubfragmentSizeBinding((ConstraintLayout) rootView, edit, label, value);
    }
    // Example: a layout lacking R.id.label throws with label's resource name even if value is also
    // absent, since the lookup for value is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
