/*
 * Wraps the fragment_help_abbreviations layout, whose only bound child is a range section held as
 * its own nested binding. The inflate overloads create the view tree and hand its root to bind,
 * which resolves that section or throws naming its resource.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class FragmentHelpAbbreviationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubfragmentHelpRangeBinding range;

  private FragmentHelpAbbreviationsBinding(@NonNull FrameLayout rootView,
      @NonNull SubfragmentHelpRangeBinding range) {
    this.rootView = rootView;
    this.range = range;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAbbreviationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAbbreviationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_abbreviations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAbbreviationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.range;
      View range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }
      // The nested bind checks the section's own children and can throw its own missing-view
      // exception before this binding is built.
      SubfragmentHelpRangeBinding binding_range = SubfragmentHelpRangeBinding.bind(range);

      return new FragmentHelpAbbreviationsBinding((FrameLayout) rootView, binding_range);
    }
    // getResourceName gives the full package:type/entry name of the ID being searched for when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
