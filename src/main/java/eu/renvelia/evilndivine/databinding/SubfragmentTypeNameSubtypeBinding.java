/*
 * Binds a ConstraintLayout-rooted layout holding three TextViews: cardtype, name and type. The
 * inflate overloads inflate the layout and hand it to bind, which looks the ids up in that order.
 * bind stops at the first absent one with a NullPointerException naming it, and otherwise builds a
 * binding whose fields are final.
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
 * View binding for the layout resource {@code R.layout.subfragment_type_name_subtype}.
 */
public final class SubfragmentTypeNameSubtypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardtype;

  @NonNull
  public final TextView name;

  /**
   * Looked up last, so its absence is reported only when cardtype and name were both found.
   */
  @NonNull
  public final TextView type;

  private SubfragmentTypeNameSubtypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardtype, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardtype = cardtype;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentTypeNameSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets the parent for layout params with attachment off; the root is added by
   * addView only when attachToParent is true, and bind runs in either case.
   */
  @NonNull
  public static SubfragmentTypeNameSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_type_name_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentTypeNameSubtypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.cardtype;
      TextView cardtype = ViewBindings.findChildViewById(rootView, id);
      if (cardtype == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast happens here, after all three lookups, so a wrong root type surfaces as
      // ClassCastException only for layouts that contain every id.
      return new SubfragmentTypeNameSubtypeBinding((ConstraintLayout) rootView, cardtype, name,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
