/*
 * Wraps one inflated layout so callers reach its root and five text views through fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves every child before calling the private constructor, so a returned binding never
 * holds a null view.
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
 * A view binding class for the layout {@code R.layout.subfragment_type_name_subtype_size_unit}.
 * This wrapper provides type-safe access to the views within the layout.
 */
public final class SubfragmentTypeNameSubtypeSizeUnitBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to this type, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardtype;

  @NonNull
  public final TextView fraction;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtype;

  @NonNull
  public final TextView type;

  private SubfragmentTypeNameSubtypeSizeUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardtype, @NonNull TextView fraction, @NonNull TextView name,
      @NonNull TextView subtype, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardtype = cardtype;
    this.fraction = fraction;
    this.name = name;
    this.subtype = subtype;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to derive layout params from; the caller must add it
   * to a hierarchy.
   */
  @NonNull
  public static SubfragmentTypeNameSubtypeSizeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the parent only supplies layout params, then adds the
   * root itself when asked. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static SubfragmentTypeNameSubtypeSizeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_type_name_subtype_size_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first miss. For example, if fraction is absent,
   * id still holds R.id.fraction at the exit, and name, subtype and type are never looked up.
   */
  @NonNull
  public static SubfragmentTypeNameSubtypeSizeUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardtype;
      TextView cardtype = ViewBindings.findChildViewById(rootView, id);
      if (cardtype == null) {
        break missingId;
      }

      id = R.id.fraction;
      TextView fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtype;
      TextView subtype = ViewBindings.findChildViewById(rootView, id);
      if (subtype == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new SubfragmentTypeNameSubtypeSizeUnitBinding((ConstraintLayout) rootView, cardtype,
          fraction, name, subtype, type);
    }
    // Reached only after a failed lookup, since success returns inside the block; the kept id
    // becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
