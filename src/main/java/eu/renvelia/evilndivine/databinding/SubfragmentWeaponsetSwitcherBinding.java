/*
 * Gives typed access to a layout holding an image, a radio group and two radio buttons, so callers
 * can read or change the selection through fields. Inflation funnels into bind, which finds each
 * view by id and builds the binding only when all four exist.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * A view binding class for the layout {@code R.layout.subfragment_weaponset_switcher}.
 * This wrapper provides type-safe access to the views within the layout.
 */
public final class SubfragmentWeaponsetSwitcherBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to it, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioGroup radioselectionset;

  /**
   * set0 and set1 are found by id anywhere under the root; bind does not check that they sit
   * inside radioselectionset.
   */
  @NonNull
  public final RadioButton set0;

  @NonNull
  public final RadioButton set1;

  private SubfragmentWeaponsetSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RadioGroup radioselectionset,
      @NonNull RadioButton set0, @NonNull RadioButton set1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.radioselectionset = radioselectionset;
    this.set0 = set0;
    this.set1 = set1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent for layout params; attaching it is left to the caller.
   */
  @NonNull
  public static SubfragmentWeaponsetSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SubfragmentWeaponsetSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_weaponset_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is imageView, radioselectionset, set0, set1, and the first null stops the search. So
   * with set0 and set1 both missing, only set0 is named in the error.
   */
  @NonNull
  public static SubfragmentWeaponsetSwitcherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.radioselectionset;
      RadioGroup radioselectionset = ViewBindings.findChildViewById(rootView, id);
      if (radioselectionset == null) {
        break missingId;
      }

      id = R.id.set0;
      RadioButton set0 = ViewBindings.findChildViewById(rootView, id);
      if (set0 == null) {
        break missingId;
      }

      id = R.id.set1;
      RadioButton set1 = ViewBindings.findChildViewById(rootView, id);
      if (set1 == null) {
        break missingId;
      }

      return new SubfragmentWeaponsetSwitcherBinding((ConstraintLayout) rootView, imageView,
          radioselectionset, set0, set1);
    }
    // Runs only on a failed lookup; id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
