/*
 * Holds typed, non-null references to one attribute row: a ConstraintLayout root with a
 * NumberPicker and two TextViews. Both inflate overloads build the tree from the
 * subfragment_attribute_hp layout and pass its root to bind. bind finds the children by id and
 * builds the holder, and it also accepts a tree inflated elsewhere.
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
 * A view binding class for the layout: <code>res/layout/subfragment_attribute_hp.xml</code>.
 */
public final class SubfragmentAttributeHpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private SubfragmentAttributeHpBinding(@NonNull ConstraintLayout rootView,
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
  public static SubfragmentAttributeHpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributeHpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout parameters and addView
    // attaches when asked, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.subfragment_attribute_hp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributeHpBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, so the exception names
    // the first missing child. For example, a tree with edit but no label reports label, and value
    // is never looked up.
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

      return new SubfragmentAttributeHpBinding((ConstraintLayout) rootView, edit, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
