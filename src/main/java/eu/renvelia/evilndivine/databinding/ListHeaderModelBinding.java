/*
 * Binds the list_header_model layout: an attributes section held as a nested binding, a divider
 * view and a name TextView, under a ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind. bind looks the children up in that order, wraps the attributes section in
 * its own binding, and throws naming the first ID it cannot find.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ListHeaderModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the attributes section. Its own fields expose the views inside that
   * section.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalHeaderBinding attributes;

  /**
   * Held as a plain View, so a widget of any type with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  private ListHeaderModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalHeaderBinding attributes, @NonNull View divider,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.divider = divider;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_header_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attributes;
      // Looked up as a plain View and handed to the nested binding, which checks that section's
      // own children and may throw before divider is searched.
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      SubfragmentAttributesHorizontalHeaderBinding binding_attributes = SubfragmentAttributesHorizontalHeaderBinding.bind(attributes);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new ListHeaderModelBinding((ConstraintLayout) rootView, binding_attributes, divider,
          name);
    }
    // Reached by break, when id holds attributes, divider or name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
