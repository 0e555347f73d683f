/*
 * Holds the cancel image, a label and a message text view of the subfragment_error layout together
 * with its ConstraintLayout root. inflate builds the layout and hands the root to bind. bind looks
 * up the three views by id in that order and throws with the first missing id's name rather than
 * return a partial holder.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class SubfragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the lookup below expects the view under this id to be an ImageView.
   */
  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView message;

  private SubfragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView label, @NonNull TextView message) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.label = label;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params but returns
    // the root, not parent, for bind.
    View root = inflater.inflate(R.layout.subfragment_error, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw with id set to the id just searched. For example, a
    // missing message view yields a message naming R.id.message.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only once all three views exist. The root must be a ConstraintLayout for the cast.
      return new SubfragmentErrorBinding((ConstraintLayout) rootView, buttonCancel, label,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
