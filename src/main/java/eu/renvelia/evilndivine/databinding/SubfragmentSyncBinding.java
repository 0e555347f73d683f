/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, a ProgressBar and a TextView.
 * Inflation through either inflate overload ends in bind, which finds image_state_sync,
 * progressBarMain and text in that order. It throws with the resource name of the first one absent
 * and otherwise returns a binding whose fields never change.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * View binding for the layout resource {@code R.layout.subfragment_sync}.
 */
public final class SubfragmentSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStateSync;

  /**
   * Found under R.id.progressBarMain, an id written in camel case unlike the other two, so a
   * layout edit must keep that exact spelling or bind will throw.
   */
  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final TextView text;

  private SubfragmentSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageStateSync, @NonNull ProgressBar progressBarMain,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.imageStateSync = imageStateSync;
    this.progressBarMain = progressBarMain;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Leaves attachment off in LayoutInflater and adds the root with addView only when
   * attachToParent is true, so the parent still contributes layout params without a double attach.
   */
  @NonNull
  public static SubfragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentSyncBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.image_state_sync;
      ImageView imageStateSync = ViewBindings.findChildViewById(rootView, id);
      if (imageStateSync == null) {
        break missingId;
      }

      id = R.id.progressBarMain;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SubfragmentSyncBinding((ConstraintLayout) rootView, imageStateSync, progressBarMain,
          text);
    }
    // Reached only through a break, so id is the id whose lookup returned null; for example, a
    // layout without the progress bar reports the progressBarMain entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
