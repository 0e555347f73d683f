/*
 * Binds the subfragment_attribute_fighting layout, which has the same edit, label and value views
 * as the defense layout. inflate builds the tree and hands its root to bind, which finds the three
 * views by id in a fixed order and keeps them with the root.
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

public final class SubfragmentAttributeFightingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The NumberPicker of this layout, found by the same edit id as in the defense binding but
   * inside a different layout.
   */
  @NonNull
  public final NumberPicker edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private SubfragmentAttributeFightingBinding(@NonNull ConstraintLayout rootView,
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
  public static SubfragmentAttributeFightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributeFightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters because the inflater is told not to attach; addView
    // below does that on request, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.subfragment_attribute_fighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributeFightingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of each lookup before it runs, so a break reports the first absent view; if
    // only value is absent, the message names value.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SubfragmentAttributeFightingBinding((ConstraintLayout) rootView, edit, label,
          value);
    }
    // The message gives the absent id as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
