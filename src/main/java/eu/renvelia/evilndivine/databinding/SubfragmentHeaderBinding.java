package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * A view binding class for the layout file 'subfragment_header.xml'.
 */
public final class SubfragmentHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, the type bind casts the bound root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImage;

  /**
   * Only bind calls this, after titleImage was found, so neither field is ever null.
   */
  private SubfragmentHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static SubfragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SubfragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, with attaching left to the step
    // below.
    View root = inflater.inflate(R.layout.subfragment_header, parent, false);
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
  public static SubfragmentHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new SubfragmentHeaderBinding((LinearLayout) rootView, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, this is reached only when titleImage is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
