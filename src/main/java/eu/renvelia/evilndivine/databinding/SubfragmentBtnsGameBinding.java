/*
 * Holds the single button of the subfragment_btns_game layout and its ConstraintLayout root.
 * inflate builds the layout and passes the root to bind, which looks up the button by id and
 * throws, naming that id, if it is absent.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class SubfragmentBtnsGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGameVg;

  private SubfragmentBtnsGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGameVg) {
    this.rootView = rootView;
    this.buttonGameVg = buttonGameVg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentBtnsGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentBtnsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root here. Passing false keeps the returned view
    // the root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.subfragment_btns_game, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentBtnsGameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the throw is R.id.button_game_vg.
    missingId: {
      id = R.id.button_game_vg;
      Button buttonGameVg = ViewBindings.findChildViewById(rootView, id);
      if (buttonGameVg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SubfragmentBtnsGameBinding((ConstraintLayout) rootView, buttonGameVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
