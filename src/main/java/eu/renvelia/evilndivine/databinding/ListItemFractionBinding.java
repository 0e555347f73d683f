/*
 * Gives callers typed access to the list_item_fraction layout: a name text view, an image view and
 * two nested bindings, exposed as final fields. The inflate overloads create the view tree and
 * delegate to bind. bind looks up each required child in turn and wraps the included ones in their
 * own binding classes. It stops at the first missing id and throws an exception that carries that
 * id's resource name. The constructor is private, so a partly filled binding cannot be made.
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

public final class ListItemFractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the child with id attributes via SubfragmentAttributesHorizontalBinding.bind.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final TextView factionListItemName;

  /**
   * Wraps the child with id g via SubfragmentPointsBinding.bind.
   */
  @NonNull
  public final SubfragmentPointsBinding g;

  @NonNull
  public final ImageView imageview;

  private ListItemFractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalBinding attributes,
      @NonNull TextView factionListItemName, @NonNull SubfragmentPointsBinding g,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.factionListItemName = factionListItemName;
    this.g = g;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout parameters but never attaches here, so the
    // addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.list_item_fraction, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFractionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      SubfragmentAttributesHorizontalBinding binding_attributes = SubfragmentAttributesHorizontalBinding.bind(attributes);

      id = R.id.faction_list_item_name;
      TextView factionListItemName = ViewBindings.findChildViewById(rootView, id);
      if (factionListItemName == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      // Created before imageview is looked up, so a missing imageview discards this already-built
      // nested binding.
      SubfragmentPointsBinding binding_g = SubfragmentPointsBinding.bind(g);

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is checked only once every child has been
      // found.
      return new ListItemFractionBinding((ConstraintLayout) rootView, binding_attributes,
          factionListItemName, binding_g, imageview);
    }
    // For example, when g is missing, attributes and faction_list_item_name have resolved, and the
    // message carries the resource name of R.id.g.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
