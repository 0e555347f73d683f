/*
 * Gives typed access to the list_item_property layout: three text views under a LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind resolves the description, rule and
 * title views in that order and throws with the first missing id's resource name. The constructor
 * is private, so every instance has all three views.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ListItemPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView propertyDescription;

  @NonNull
  public final TextView propertyRule;

  @NonNull
  public final TextView propertyTitle;

  private ListItemPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView propertyDescription, @NonNull TextView propertyRule,
      @NonNull TextView propertyTitle) {
    this.rootView = rootView;
    this.propertyDescription = propertyDescription;
    this.propertyRule = propertyRule;
    this.propertyTitle = propertyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.list_item_property, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPropertyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the shared throw; the return inside is reached only when all
    // three are found.
    missingId: {
      id = R.id.property_description;
      TextView propertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescription == null) {
        break missingId;
      }

      id = R.id.property_rule;
      TextView propertyRule = ViewBindings.findChildViewById(rootView, id);
      if (propertyRule == null) {
        break missingId;
      }

      id = R.id.property_title;
      TextView propertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all lookups pass, so a ConstraintLayout or other
      // root throws ClassCastException here.
      return new ListItemPropertyBinding((LinearLayout) rootView, propertyDescription, propertyRule,
          propertyTitle);
    }
    // Example: with property_title absent, description and rule resolve, id ends at
    // R.id.property_title, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
