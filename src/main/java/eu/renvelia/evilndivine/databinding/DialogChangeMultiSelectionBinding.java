/*
 * Gives typed access to the multi-selection dialog layout: a cancel button, an OK button, a
 * RecyclerView and the root frame. bind resolves the three children by id in that order and takes
 * the frame from the root itself. It throws with the name of the first id it cannot find.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class DialogChangeMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * Same object as the root: bind assigns the cast root instead of searching for it, so this field
   * can never be the missing one.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final RecyclerView selection;

  private DialogChangeMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull ConstraintLayout editFractionFrame, @NonNull RecyclerView selection) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.editFractionFrame = editFractionFrame;
    this.selection = selection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMultiSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a Button therefore fails here with ClassCastException rather than a null.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Placed between lookups, but its position does not change the outcome, because the root
      // cannot cause a break.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.selection;
      RecyclerView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      return new DialogChangeMultiSelectionBinding((ConstraintLayout) rootView, buttonCancel,
          buttonOk, editFractionFrame, selection);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example it
    // is button_ok when only the OK button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
