/*
 * Binds the activity_content layout. inflate builds the view tree and passes its root to bind.
 * bind wraps the listView child in FragmentOneColumnListBinding, finds the titleImage image, and
 * reuses the root as editFractionFrame. A missing child ends bind with a NullPointerException that
 * names its id.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  /**
   * Nested binding for the child with id listView, not the View itself.
   */
  @NonNull
  public final FragmentOneColumnListBinding listView;

  @NonNull
  public final ImageView titleImage;

  private ActivityContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editFractionFrame, @NonNull FragmentOneColumnListBinding listView,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.editFractionFrame = editFractionFrame;
    this.listView = listView;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      // listView is checked before titleImage; if both are absent, the error names listView.
      id = R.id.listView;
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      FragmentOneColumnListBinding binding_listView = FragmentOneColumnListBinding.bind(listView);

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ActivityContentBinding((ConstraintLayout) rootView, editFractionFrame,
          binding_listView, titleImage);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
