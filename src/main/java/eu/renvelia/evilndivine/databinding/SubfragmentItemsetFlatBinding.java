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
 * A view binding class for the layout file 'subfragment_itemset_flat.xml'.
 */
public final class SubfragmentItemsetFlatBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the bound root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included layout with id attributes, built from that included view, not from
   * this root.
   */
  @NonNull
  public final SubfragmentAttributesHorizontalFlatBinding attributes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView setitems;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private SubfragmentItemsetFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalFlatBinding attributes, @NonNull TextView name,
      @NonNull TextView setitems) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.name = name;
    this.setitems = setitems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class as defined by the provided
   * {@link LayoutInflater}.
   *
   * @param inflater The inflater.
   *
   * @return A newly created instance of this binding class.
   */
  @NonNull
  public static SubfragmentItemsetFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class as defined by the provided
   * {@link LayoutInflater}.
   *
   * @param inflater The inflater.
   * @param parent The parent.
   * @param attachToParent Whether to attach to parent.
   *
   * @return A newly created instance of this binding class.
   */
  @NonNull
  public static SubfragmentItemsetFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, with attaching left to the step
    // below.
    View root = inflater.inflate(R.layout.subfragment_itemset_flat, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} into an instance of this class.
   *
   * @param rootView The existing view hierarchy to bind to.
   *
   * @return A newly created instance of this binding class.
   */
  @NonNull
  public static SubfragmentItemsetFlatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // If this nested bind throws, that exception leaves this method unchanged, and name and
      // setitems are never looked up.
      SubfragmentAttributesHorizontalFlatBinding bindingAttributes = SubfragmentAttributesHorizontalFlatBinding.bind(attributes);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.setitems;
      TextView setitems = ViewBindings.findChildViewById(rootView, id);
      if (setitems == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SubfragmentItemsetFlatBinding((ConstraintLayout) rootView, bindingAttributes, name,
          setitems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in the order attributes, name, setitems, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
