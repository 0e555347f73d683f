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

/**
 * A view binding class for the layout file 'subfragment_image.xml'.
 */
public final class SubfragmentImageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the bound root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nopicTxt;

  /**
   * Only bind calls this, after both views were found, so neither field is ever null.
   */
  private SubfragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView nopicTxt) {
    this.rootView = rootView;
    this.image = image;
    this.nopicTxt = nopicTxt;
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
  public static SubfragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SubfragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, with attaching left to the step
    // below.
    View root = inflater.inflate(R.layout.subfragment_image, parent, false);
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
  public static SubfragmentImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id nopic_txt is held as the field nopicTxt.
      id = R.id.nopic_txt;
      // A view with this id but another class throws ClassCastException here.
      TextView nopicTxt = ViewBindings.findChildViewById(rootView, id);
      if (nopicTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SubfragmentImageBinding((ConstraintLayout) rootView, image, nopicTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The image lookup runs first, so if both views are missing only image is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
