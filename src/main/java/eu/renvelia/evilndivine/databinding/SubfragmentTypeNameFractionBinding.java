/*
 * Binds a ConstraintLayout-rooted layout holding three TextViews: cardtype, fraction and name.
 * Either inflate overload inflates the layout and calls bind. bind finds the three ids in that
 * order and throws with the resource name of the first missing one, so a returned binding always
 * has all three fields set.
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
 * View binding for the layout resource {@code R.layout.subfragment_type_name_fraction}.
 */
public final class SubfragmentTypeNameFractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids cardtype and name are also looked up by SubfragmentTypeNameSubtypeBinding; each
   * binding searches only under the rootView it is given, so the same ids in the two layouts do
   * not clash.
   */
  @NonNull
  public final TextView cardtype;

  @NonNull
  public final TextView fraction;

  @NonNull
  public final TextView name;

  private SubfragmentTypeNameFractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardtype, @NonNull TextView fraction, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardtype = cardtype;
    this.fraction = fraction;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static SubfragmentTypeNameFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentTypeNameFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_type_name_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fraction is looked up after cardtype and before name; with cardtype present but both others
   * missing, the message names fraction.
   */
  @NonNull
  public static SubfragmentTypeNameFractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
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

      return new SubfragmentTypeNameFractionBinding((ConstraintLayout) rootView, cardtype, fraction,
          name);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
