/*
 * Holds the views of the subfragment_mainpage_story layout: a code text, a story image and a story
 * title inside a ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind checks the three ids in turn and builds the binding only when every lookup succeeds,
 * otherwise it throws with the missing id's resource name.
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

public final class SubfragmentMainpageStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final TextView titleStory;

  /**
   * Stores the views as given. Instances are built only by bind, which supplies non-null views.
   */
  private SubfragmentMainpageStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView code, @NonNull ImageView storyImage, @NonNull TextView titleStory) {
    this.rootView = rootView;
    this.code = code;
    this.storyImage = storyImage;
    this.titleStory = titleStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentMainpageStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout params nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentMainpageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_mainpage_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached, because it searches from root
    // and not from the parent.
    return bind(root);
  }

  @NonNull
  public static SubfragmentMainpageStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // Reached only when code was found. A missing story_image is reported even if title_story is
      // missing too.
      id = R.id.story_image;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.title_story;
      TextView titleStory = ViewBindings.findChildViewById(rootView, id);
      if (titleStory == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new SubfragmentMainpageStoryBinding((ConstraintLayout) rootView, code, storyImage,
          titleStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
