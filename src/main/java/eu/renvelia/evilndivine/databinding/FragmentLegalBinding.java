/*
 * Binds the three TextViews of the fragment_legal layout, dataprotection, impressum and
 * usagecondition, to final fields under a FrameLayout root. inflate builds the views and delegates
 * to bind. bind resolves each child in that order and throws with the resource name of the first
 * one it does not find.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class FragmentLegalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dataprotection;

  @NonNull
  public final TextView impressum;

  @NonNull
  public final TextView usagecondition;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentLegalBinding(@NonNull FrameLayout rootView, @NonNull TextView dataprotection,
      @NonNull TextView impressum, @NonNull TextView usagecondition) {
    this.rootView = rootView;
    this.dataprotection = dataprotection;
    this.impressum = impressum;
    this.usagecondition = usagecondition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this ID would not satisfy the lookup.
      id = R.id.dataprotection;
      TextView dataprotection = ViewBindings.findChildViewById(rootView, id);
      if (dataprotection == null) {
        break missingId;
      }

      id = R.id.impressum;
      TextView impressum = ViewBindings.findChildViewById(rootView, id);
      if (impressum == null) {
        break missingId;
      }

      id = R.id.usagecondition;
      TextView usagecondition = ViewBindings.findChildViewById(rootView, id);
      if (usagecondition == null) {
        break missingId;
      }

      // The views reach the constructor only after all three lookups have succeeded, so every
      // public field is non-null.
      return new FragmentLegalBinding((FrameLayout) rootView, dataprotection, impressum,
          usagecondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
