/*
 * Gives typed access to the attribute-change dialog layout, whose two required parts are included
 * sections exposed as their own binding objects. inflate creates the layout and hands its root to
 * bind. bind finds each section by id and builds its nested binding, or throws naming the first
 * absent id.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class DialogChangeAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final SubfragmentPointsHpHorizontalNoBarBinding hpPoints;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogChangeAttributesBinding(@NonNull LinearLayout rootView,
      @NonNull SubfragmentAttributesHorizontalBinding attributes,
      @NonNull SubfragmentPointsHpHorizontalNoBarBinding hpPoints) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.hpPoints = hpPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAttributesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // Built only after its container is found. If hp_points is then missing, this nested binding
      // is discarded and the exception is thrown.
      SubfragmentAttributesHorizontalBinding binding_attributes = SubfragmentAttributesHorizontalBinding.bind(attributes);

      id = R.id.hp_points;
      View hpPoints = ViewBindings.findChildViewById(rootView, id);
      if (hpPoints == null) {
        break missingId;
      }
      SubfragmentPointsHpHorizontalNoBarBinding binding_hpPoints = SubfragmentPointsHpHorizontalNoBarBinding.bind(hpPoints);

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new DialogChangeAttributesBinding((LinearLayout) rootView, binding_attributes,
          binding_hpPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
