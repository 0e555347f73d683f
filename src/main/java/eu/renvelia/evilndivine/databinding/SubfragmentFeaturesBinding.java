/*
 * Holds the label and value text views of the subfragment_features layout along with its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds both
 * views by id and constructs the holder only if both are present; otherwise it throws naming the
 * missing id.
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

public final class SubfragmentFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelFeatures;

  @NonNull
  public final TextView valFeatures;

  private SubfragmentFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelFeatures, @NonNull TextView valFeatures) {
    this.rootView = rootView;
    this.labelFeatures = labelFeatures;
    this.valFeatures = valFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. false keeps the returned view the root, which
    // bind needs.
    View root = inflater.inflate(R.layout.subfragment_features, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // If label_features is missing, the break happens before val_features is searched, so only
    // R.id.label_features is named.
    missingId: {
      id = R.id.label_features;
      TextView labelFeatures = ViewBindings.findChildViewById(rootView, id);
      if (labelFeatures == null) {
        break missingId;
      }

      id = R.id.val_features;
      TextView valFeatures = ViewBindings.findChildViewById(rootView, id);
      if (valFeatures == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws.
      return new SubfragmentFeaturesBinding((ConstraintLayout) rootView, labelFeatures,
          valFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
