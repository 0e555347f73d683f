/*
 * Binds the subfragment_attribute_magic layout, a ConstraintLayout root holding a NumberPicker and
 * two TextViews, to final public fields. Inflation always goes through bind, so a holder exists
 * only when all three children were found. bind can also wrap a tree that is already inflated.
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
 * A view binding class for the layout: <code>res/layout/subfragment_attribute_magic.xml</code>.
 */
public final class SubfragmentAttributeMagicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private SubfragmentAttributeMagicBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker edit, @NonNull TextView label, @NonNull TextView value) {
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
  public static SubfragmentAttributeMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributeMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it. Adding is then a separate step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.subfragment_attribute_magic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributeMagicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, with id left on that lookup for the
    // error message below.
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

      // The root must be a ConstraintLayout; a tree with a different root type throws
      // ClassCastException at this cast.
      return new SubfragmentAttributeMagicBinding((ConstraintLayout) rootView, edit, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
