/*
 * Wraps a view tree from the subfragment_attribute_moral layout: a ConstraintLayout root with a
 * NumberPicker and two TextViews, exposed as final fields. inflate creates the tree and hands it
 * to bind. bind finds the children by id and throws if one is absent, and only then constructs the
 * holder, so every field is non-null.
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
 * A view binding class for the layout: <code>res/layout/subfragment_attribute_moral.xml</code>.
 */
public final class SubfragmentAttributeMoralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Only reachable from bind, which supplies views it has already checked for null.
   */
  private SubfragmentAttributeMoralBinding(@NonNull ConstraintLayout rootView,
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
  public static SubfragmentAttributeMoralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAttributeMoralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the root gets no
    // parent layout parameters and is not attached.
    View root = inflater.inflate(R.layout.subfragment_attribute_moral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAttributeMoralBinding bind(@NonNull View rootView) {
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

      return new SubfragmentAttributeMoralBinding((ConstraintLayout) rootView, edit, label, value);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
