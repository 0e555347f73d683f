/*
 * Gives typed access to the RecyclerView and label of the fragment_help_icons layout. Inflation
 * builds the tree, and bind finds both children under the root in order. The binding keeps them
 * together with the FrameLayout root.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class FragmentHelpIconsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The generic lookup is assigned straight to this type, so an icon_list view of another widget
   * class fails with ClassCastException instead of being stored.
   */
  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextView labelIcons;

  private FragmentHelpIconsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView iconList,
      @NonNull TextView labelIcons) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.labelIcons = labelIcons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups sets which ID is reported. If both views are absent, only icon_list
      // appears in the message.
      id = R.id.icon_list;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.label_icons;
      TextView labelIcons = ViewBindings.findChildViewById(rootView, id);
      if (labelIcons == null) {
        break missingId;
      }

      return new FragmentHelpIconsBinding((FrameLayout) rootView, iconList, labelIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
