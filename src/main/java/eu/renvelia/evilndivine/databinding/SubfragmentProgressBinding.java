/*
 * Gives typed access to the subfragment_progress layout: two ProgressBars and two TextViews under
 * a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind looks up the
 * four children in a fixed order and throws a NullPointerException naming the first id not found.
 * None of the children are wrapped in nested bindings, so each field is the view itself.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class SubfragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final ProgressBar progressBarSub;

  @NonNull
  public final TextView progressTextMain;

  @NonNull
  public final TextView progressTextSub;

  private SubfragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarMain, @NonNull ProgressBar progressBarSub,
      @NonNull TextView progressTextMain, @NonNull TextView progressTextSub) {
    this.rootView = rootView;
    this.progressBarMain = progressBarMain;
    this.progressBarSub = progressBarSub;
    this.progressTextMain = progressTextMain;
    this.progressTextSub = progressTextSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached so bind receives the layout root itself; addView
    // joins it to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.subfragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is progressBarMain, progressBarSub, progressTextMain, progressTextSub; for a layout
      // lacking both text views, the error names progressTextMain.
      id = R.id.progressBarMain;
      // The view type is taken from the variable, so a child of another class under this id fails
      // with ClassCastException, not with the missing-id message.
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.progressBarSub;
      ProgressBar progressBarSub = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSub == null) {
        break missingId;
      }

      id = R.id.progressTextMain;
      TextView progressTextMain = ViewBindings.findChildViewById(rootView, id);
      if (progressTextMain == null) {
        break missingId;
      }

      id = R.id.progressTextSub;
      TextView progressTextSub = ViewBindings.findChildViewById(rootView, id);
      if (progressTextSub == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new SubfragmentProgressBinding((ConstraintLayout) rootView, progressBarMain,
          progressBarSub, progressTextMain, progressTextSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
