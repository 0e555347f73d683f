/*
 * Gives typed access to the about screen layout: a title label, a read-only list section with its
 * own binding, and label and value text pairs for the app and backend versions. inflate creates
 * the layout and passes its root to bind. bind finds the six children by id and builds the list's
 * nested binding as soon as its container is found. It throws with the name of the first missing
 * id.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelTitleVersioninfos;

  /**
   * A nested binding object rather than a view; reach the list's own views through its fields.
   */
  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding list;

  /**
   * Holds the value, while versionAppLabel is a separate TextView, so label and value are set
   * independently.
   */
  @NonNull
  public final TextView versionApp;

  @NonNull
  public final TextView versionAppLabel;

  @NonNull
  public final TextView versionBackend;

  @NonNull
  public final TextView versionBackendLabel;

  private FragmentAboutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labelTitleVersioninfos, @NonNull SubfragmentOneColumnListReadonlyBinding list,
      @NonNull TextView versionApp, @NonNull TextView versionAppLabel,
      @NonNull TextView versionBackend, @NonNull TextView versionBackendLabel) {
    this.rootView = rootView;
    this.labelTitleVersioninfos = labelTitleVersioninfos;
    this.list = list;
    this.versionApp = versionApp;
    this.versionAppLabel = versionAppLabel;
    this.versionBackend = versionBackend;
    this.versionBackendLabel = versionBackendLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the view is added after inflating,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_title_versioninfos;
      TextView labelTitleVersioninfos = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleVersioninfos == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Built partway through the lookups. If version_app or a later id is then missing, this
      // nested binding is discarded and the exception is thrown.
      SubfragmentOneColumnListReadonlyBinding binding_list = SubfragmentOneColumnListReadonlyBinding.bind(list);

      id = R.id.version_app;
      TextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      id = R.id.version_app_label;
      TextView versionAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionAppLabel == null) {
        break missingId;
      }

      id = R.id.version_backend;
      TextView versionBackend = ViewBindings.findChildViewById(rootView, id);
      if (versionBackend == null) {
        break missingId;
      }

      id = R.id.version_backend_label;
      // The last required view; the binding is constructed only when it too is found.
      TextView versionBackendLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendLabel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new FragmentAboutBinding((FrameLayout) rootView, labelTitleVersioninfos, binding_list,
          versionApp, versionAppLabel, versionBackend, versionBackendLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
