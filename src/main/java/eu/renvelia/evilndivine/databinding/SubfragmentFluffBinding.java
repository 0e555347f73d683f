/*
 * Holds the single text view of the subfragment_fluff layout and its ConstraintLayout root.
 * inflate builds the layout and defers to bind, which finds the text view by id and throws, naming
 * that id, if it is missing.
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

public final class SubfragmentFluffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fluff;

  private SubfragmentFluffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fluff) {
    this.rootView = rootView;
    this.fluff = fluff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentFluffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentFluffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. false makes the inflater return the root
    // itself rather than parent.
    View root = inflater.inflate(R.layout.subfragment_fluff, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentFluffBinding bind(@NonNull View rootView) {
    int id;
    // Only R.id.fluff can be reported here, since it is the sole lookup.
    missingId: {
      id = R.id.fluff;
      TextView fluff = ViewBindings.findChildViewById(rootView, id);
      if (fluff == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SubfragmentFluffBinding((ConstraintLayout) rootView, fluff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
