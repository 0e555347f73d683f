/*
 * Holds the two buttons of the subfragment_btns_creation layout together with its ConstraintLayout
 * root. inflate builds the layout and hands its root to bind. bind finds both buttons by id and
 * constructs the holder only when both exist; otherwise it throws with the name of the missing id.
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

public final class SubfragmentBtnsCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateGamelist;

  @NonNull
  public final Button buttonCreateWarrior;

  private SubfragmentBtnsCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateGamelist, @NonNull Button buttonCreateWarrior) {
    this.rootView = rootView;
    this.buttonCreateGamelist = buttonCreateGamelist;
    this.buttonCreateWarrior = buttonCreateWarrior;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentBtnsCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentBtnsCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent but
    // returns the root itself, which is the view bind expects. Attaching then happens separately.
    View root = inflater.inflate(R.layout.subfragment_btns_creation, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentBtnsCreationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id holding the id just searched. For example, if
    // the warrior button is absent, the message names R.id.button_create_warrior.
    missingId: {
      id = R.id.button_create_gamelist;
      Button buttonCreateGamelist = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGamelist == null) {
        break missingId;
      }

      id = R.id.button_create_warrior;
      Button buttonCreateWarrior = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateWarrior == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SubfragmentBtnsCreationBinding((ConstraintLayout) rootView, buttonCreateGamelist,
          buttonCreateWarrior);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
