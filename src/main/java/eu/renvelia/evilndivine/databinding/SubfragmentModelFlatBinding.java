/*
 * Binds the subfragment_model_flat layout, a ConstraintLayout root with a name text, a
 * special-rules text and an included attributes layout. The attributes layout has its own binding
 * type, bound from inside this bind. bind finds the attributes view, binds it, then finds the two
 * texts. Each step throws as soon as a required view is missing.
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

/**
 * Darin enthalten sind Name und Basiswerte des Modells
 */
public final class SubfragmentModelFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view. Its own fields reach the views of the included
   * attributes layout.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalFlatBinding attributes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView specialRules;

  /**
   * Private, so each instance comes from bind with the nested binding and both texts in place.
   */
  private SubfragmentModelFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalFlatBinding attributes, @NonNull TextView name,
      @NonNull TextView specialRules) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.name = name;
    this.specialRules = specialRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentModelFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentModelFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned root as this layout's root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.subfragment_model_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentModelFlatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attributes;
      // Looked up as a plain View because the nested bind does its own typing of that root.
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // Binding the nested layout before name and special_rules are checked means a view missing
      // inside it makes the nested bind throw with that nested id. This method's later lookups
      // then never run.
      SubfragmentAttributesHorizontalFlatBinding binding_attributes = SubfragmentAttributesHorizontalFlatBinding.bind(attributes);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.special_rules;
      TextView specialRules = ViewBindings.findChildViewById(rootView, id);
      if (specialRules == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new SubfragmentModelFlatBinding((ConstraintLayout) rootView, binding_attributes, name,
          specialRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
