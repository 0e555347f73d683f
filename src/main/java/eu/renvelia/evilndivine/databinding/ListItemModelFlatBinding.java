/*
 * Exposes the list_item_model_flat layout through final fields: three nested bindings, a plain
 * divider view and two text views. The inflate overloads inflate the layout and defer to bind.
 * bind resolves the six children in a fixed order and wraps base, set1 and set2 in their own
 * binding classes as each is found. It throws with the resource name of the first missing id. set1
 * and set2 share one binding type but come from distinct ids, so they are separate objects.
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

public final class ListItemModelFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding from SubfragmentModelFlatBinding.bind for the child with id base.
   */
  @NonNull
  public final SubfragmentModelFlatBinding base;

  /**
   * Kept as a plain View, since no narrower type is required for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView items;

  @NonNull
  public final TextView properties;

  /**
   * Built from the child with id set1; it has the same type as set2 but wraps a different view.
   */
  @NonNull
  public final SubfragmentItemsetFlatBinding set1;

  @NonNull
  public final SubfragmentItemsetFlatBinding set2;

  /**
   * Private, so only bind can create an instance, and only after all six children exist.
   */
  private ListItemModelFlatBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ListItemModelFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemModelFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is handled by the flag below.
    View root = inflater.inflate(R.layout.list_item_model_flat, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true reaches addView on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemModelFlatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every missing child breaks out to the single throw; id records which lookup failed.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // base is checked and bound first, so an error in its included layout is raised before any
      // other child is searched.
      SubfragmentModelFlatBinding binding_base = SubfragmentModelFlatBinding.bind(base);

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
      // Bound before set2 is looked up; if set2 is missing, this binding and the earlier ones are
      // discarded.
      SubfragmentItemsetFlatBinding binding_set1 = SubfragmentItemsetFlatBinding.bind(set1);

      id = R.id.set2;
      View set2 = ViewBindings.findChildViewById(rootView, id);
      if (set2 == null) {
        break missingId;
      }
      SubfragmentItemsetFlatBinding binding_set2 = SubfragmentItemsetFlatBinding.bind(set2);

      // The cast to ConstraintLayout follows six successful lookups; a root of another type throws
      // ClassCastException at this point.
      return new ListItemModelFlatBinding((ConstraintLayout) rootView, binding_base, divider, items,
          properties, binding_set1, binding_set2);
    }
    // Example: with divider absent, base resolves and is bound, id becomes R.id.divider, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
