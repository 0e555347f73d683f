/*
 * Binds the list_item_playlist layout into three text-view fields under a ConstraintLayout root.
 * The inflate overloads build the tree and hand the root to bind. bind looks up each text view in
 * order and throws with the first missing id's name. It involves no nested bindings, so it can
 * fail only on a missing child or a root of the wrong type.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ListItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  /**
   * Private, so instances exist only after bind has found all three text views.
   */
  private ListItemPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leader,
      @NonNull TextView name, @NonNull TextView points) {
    this.rootView = rootView;
    this.leader = leader;
    this.name = name;
    this.points = points;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to the check below.
    View root = inflater.inflate(R.layout.list_item_playlist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, keeping the failing id in id.
    missingId: {
      id = R.id.leader;
      TextView leader = ViewBindings.findChildViewById(rootView, id);
      if (leader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; another root type
      // throws ClassCastException.
      return new ListItemPlaylistBinding((ConstraintLayout) rootView, leader, name, points);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if leader is missing, no other view is searched, and the message names R.id.leader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
