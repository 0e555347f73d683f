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
 * A view binding class for the layout file 'subfragment_leader_flat.xml'.
 */
public final class SubfragmentLeaderFlatBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the bound root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentModelFlatBinding base;

  /**
   * Held as a plain View, so the divider id may sit on a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView items;

  @NonNull
  public final TextView properties;

  /**
   * set1 and set2 share one binding class, each bound from its own included view, so equal ids
   * inside them don't clash.
   */
  @NonNull
  public final SubfragmentItemsetFlatBinding set1;

  @NonNull
  public final SubfragmentItemsetFlatBinding set2;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private SubfragmentLeaderFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentModelFlatBinding base, @NonNull View divider, @NonNull TextView items,
      @NonNull TextView properties, @NonNull SubfragmentItemsetFlatBinding set1,
      @NonNull SubfragmentItemsetFlatBinding set2) {
    this.rootView = rootView;
    this.base = base;
    this.divider = divider;
    this.items = items;
    this.properties = properties;
    this.set1 = set1;
    this.set2 = set2;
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
  public static SubfragmentLeaderFlatBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SubfragmentLeaderFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, with attaching left to the step
    // below.
    View root = inflater.inflate(R.layout.subfragment_leader_flat, parent, false);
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
  public static SubfragmentLeaderFlatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // If this nested bind throws, that exception leaves this method unchanged, and the later
      // lookups never run.
      SubfragmentModelFlatBinding bindingBase = SubfragmentModelFlatBinding.bind(base);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.items;
      TextView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.properties;
      TextView properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.set1;
      View set1 = ViewBindings.findChildViewById(rootView, id);
      if (set1 == null) {
        break missingId;
      }
      // Looks up only inside set1, so set1's views are never taken from set2.
      SubfragmentItemsetFlatBinding bindingSet1 = SubfragmentItemsetFlatBinding.bind(set1);

      id = R.id.set2;
      View set2 = ViewBindings.findChildViewById(rootView, id);
      if (set2 == null) {
        break missingId;
      }
      SubfragmentItemsetFlatBinding bindingSet2 = SubfragmentItemsetFlatBinding.bind(set2);

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SubfragmentLeaderFlatBinding((ConstraintLayout) rootView, bindingBase, divider,
          items, properties, bindingSet1, bindingSet2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in the order base, divider, items, properties, set1, set2, is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
