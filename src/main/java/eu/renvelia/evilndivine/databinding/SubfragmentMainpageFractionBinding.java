/*
 * Binds the subfragment_mainpage_fraction layout, a ConstraintLayout root holding a code text, a
 * fraction image and a fraction title. Inflating and binding are split so a caller can also bind a
 * view that was inflated elsewhere. Either way, bind resolves the three views in order and returns
 * a complete binding, or throws naming the first view it did not find.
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

public final class SubfragmentMainpageFractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView fractionImage;

  @NonNull
  public final TextView titleFraction;

  /**
   * Only bind calls this, after each view has been found, so the fields are never null.
   */
  private SubfragmentMainpageFractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView code, @NonNull ImageView fractionImage, @NonNull TextView titleFraction) {
    this.rootView = rootView;
    this.code = code;
    this.fractionImage = fractionImage;
    this.titleFraction = titleFraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentMainpageFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentMainpageFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned root as the layout's own ConstraintLayout. Attaching, if asked for,
    // happens in the next step through addView.
    View root = inflater.inflate(R.layout.subfragment_mainpage_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentMainpageFractionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break carries the failing id out. Example: if both
      // code and title_fraction are missing, the block stops at code, and the message names code.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.fraction_image;
      ImageView fractionImage = ViewBindings.findChildViewById(rootView, id);
      if (fractionImage == null) {
        break missingId;
      }

      id = R.id.title_fraction;
      TextView titleFraction = ViewBindings.findChildViewById(rootView, id);
      if (titleFraction == null) {
        break missingId;
      }

      return new SubfragmentMainpageFractionBinding((ConstraintLayout) rootView, code, fractionImage,
          titleFraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
