/*
 * Binds the subfragment_mainpage_sync layout, a ConstraintLayout root with one image view and two
 * text views. inflate builds the views and hands the root to bind. bind finds each child by id in
 * a fixed order and returns them bundled, or throws an exception naming the first id it could not
 * resolve.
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

public final class SubfragmentMainpageSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the constructor. Once bind returns, the field is never null.
   */
  @NonNull
  public final ImageView syncImage;

  @NonNull
  public final TextView titleSync;

  @NonNull
  public final TextView txtSync;

  private SubfragmentMainpageSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView syncImage, @NonNull TextView titleSync, @NonNull TextView txtSync) {
    this.rootView = rootView;
    this.syncImage = syncImage;
    this.titleSync = titleSync;
    this.txtSync = txtSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentMainpageSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so only the layout's own attributes shape the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentMainpageSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the explicit addView below,
    // so bind gets the layout's root.
    View root = inflater.inflate(R.layout.subfragment_mainpage_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentMainpageSyncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run sync_image, title_sync, txt_sync. If title_sync and txt_sync are both absent,
      // the message names title_sync, because the block stops at the first null.
      id = R.id.sync_image;
      ImageView syncImage = ViewBindings.findChildViewById(rootView, id);
      if (syncImage == null) {
        break missingId;
      }

      id = R.id.title_sync;
      TextView titleSync = ViewBindings.findChildViewById(rootView, id);
      if (titleSync == null) {
        break missingId;
      }

      id = R.id.txt_sync;
      TextView txtSync = ViewBindings.findChildViewById(rootView, id);
      if (txtSync == null) {
        break missingId;
      }

      return new SubfragmentMainpageSyncBinding((ConstraintLayout) rootView, syncImage, titleSync,
          txtSync);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
