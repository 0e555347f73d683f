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
 * A view binding class for the layout file 'subfragment_header_sub.xml'.
 */
public final class SubfragmentHeaderSubBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the bound root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subtitleImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  /**
   * Only bind calls this, after all three views were found, so no field is ever null.
   */
  private SubfragmentHeaderSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subtitleImage, @NonNull TextView title, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.subtitleImage = subtitleImage;
    this.title = title;
    this.titleImage = titleImage;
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
  public static SubfragmentHeaderSubBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SubfragmentHeaderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, with attaching left to the step
    // below.
    View root = inflater.inflate(R.layout.subfragment_header_sub, parent, false);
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
  public static SubfragmentHeaderSubBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: subtitleImage, title, titleImage.
      id = R.id.subtitleImage;
      // A view with this id but another class throws ClassCastException here, not the exception
      // below.
      ImageView subtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SubfragmentHeaderSubBinding((ConstraintLayout) rootView, subtitleImage, title,
          titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even when later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
