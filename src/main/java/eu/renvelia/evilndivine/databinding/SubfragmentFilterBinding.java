/*
 * Holds the spinner and its label text view from the subfragment_filter layout plus its
 * ConstraintLayout root. inflate creates the layout and hands the root to bind. bind finds the
 * spinner, then the label, and throws with the first missing id's name instead of returning a
 * partial holder.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class SubfragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a Spinner, so the view under R.id.filter must be a Spinner.
   */
  @NonNull
  public final Spinner filter;

  @NonNull
  public final TextView labelFilter;

  private SubfragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner filter,
      @NonNull TextView labelFilter) {
    this.rootView = rootView;
    this.filter = filter;
    this.labelFilter = labelFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With false the inflater returns the root itself, which
    // bind searches.
    View root = inflater.inflate(R.layout.subfragment_filter, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup's id. For example, a missing label reports
    // R.id.label_filter.
    missingId: {
      id = R.id.filter;
      Spinner filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.label_filter;
      TextView labelFilter = ViewBindings.findChildViewById(rootView, id);
      if (labelFilter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new SubfragmentFilterBinding((ConstraintLayout) rootView, filter, labelFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
