/*
 * Holds typed references to the views of the fragment_faq layout so callers can reach them without
 * repeated lookups. Both inflate overloads create the view tree and pass its root to bind. bind
 * finds the list section, the search section and the credits text beneath that root. It wraps the
 * two sections in their own bindings and throws an exception naming any view it cannot find.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built by calling the section's own bind on the found view, so the section's
   * children are reachable through this field.
   */
  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding list;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  @NonNull
  public final TextView textCredits;

  private FragmentFaqBinding(@NonNull FrameLayout rootView,
      @NonNull SubfragmentOneColumnListReadonlyBinding list,
      @NonNull SubfragmentSearchBinding searchSection, @NonNull TextView textCredits) {
    this.rootView = rootView;
    this.list = list;
    this.searchSection = searchSection;
    this.textCredits = textCredits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater give the root the parent's layout
    // parameters without adding it. Attaching then happens as a separate step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching. A break out of this block therefore
    // leaves id holding the first missing view, which is named in the exception below.
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      SubfragmentOneColumnListReadonlyBinding binding_list = SubfragmentOneColumnListReadonlyBinding.bind(list);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      id = R.id.textCredits;
      TextView textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentFaqBinding((FrameLayout) rootView, binding_list, binding_searchSection,
          textCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
