/*
 * Inflates the playlist subfragment layout and binds its three child views to public fields. Both
 * inflate overloads end in bind, which looks the views up in the order code, playlist_image,
 * title_playlist and stops at the first one it cannot find. getRoot hands back the inflated
 * ConstraintLayout.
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

/**
 * Binding for subfragment_mainpage_playlists. code, playlistImage and titlePlaylist are all
 * required, so bind either returns all three or throws.
 */
public final class SubfragmentMainpagePlaylistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView playlistImage;

  @NonNull
  public final TextView titlePlaylist;

  private SubfragmentMainpagePlaylistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView code, @NonNull ImageView playlistImage, @NonNull TextView titlePlaylist) {
    this.rootView = rootView;
    this.code = code;
    this.playlistImage = playlistImage;
    this.titlePlaylist = titlePlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentMainpagePlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentMainpagePlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters; the view is attached below by addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.subfragment_mainpage_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentMainpagePlaylistsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code;
      // ViewBindings.findChildViewById searches the views under rootView for this id; null means
      // the inflated layout has no such view.
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      ImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.title_playlist;
      TextView titlePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaylist == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type throws
      // ClassCastException here.
      return new SubfragmentMainpagePlaylistsBinding((ConstraintLayout) rootView, code, playlistImage,
          titlePlaylist);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found, which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
