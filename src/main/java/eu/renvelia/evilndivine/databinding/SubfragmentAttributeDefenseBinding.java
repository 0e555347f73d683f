/*
 * Binds the subfragment_attribute_defense layout, made of a NumberPicker named edit and two text
 * views named label and value. inflate builds the tree and passes its root to bind, which finds
 * the three views by id in that order and keeps them with the root.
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

public final class SubfragmentAttributeDefenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The NumberPicker input of this layout, next to the label and value text views.
   */
  @NonNull
  public final NumberPicker edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private SubfragmentAttributeDefenseBinding(@NonNull ConstraintLayout rootView,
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
  public static SubfragmentAttributeDefenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributeDefenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView call below attaches when asked, and throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.subfragment_attribute_defense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributeDefenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order edit, label, value, with id set before each; if edit is present but
    // label is absent, the message names label and value is never searched for.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new SubfragmentAttributeDefenseBinding((ConstraintLayout) rootView, edit, label, value
          );
    }
    // The absent id is reported by its full resource name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
