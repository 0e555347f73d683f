/*
 * Binds a ConstraintLayout-rooted layout that holds a SearchView and an included section, which it
 * wraps in a SubfragmentFilterBinding instead of exposing the raw view. Inflation goes through
 * inflate, which ends in bind. bind finds the section first, binds it, then finds the SearchView,
 * and throws on the first id it cannot resolve.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * View binding for the layout resource {@code R.layout.subfragment_search}.
 */
public final class SubfragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included section, built by SubfragmentFilterBinding.bind from the view found
   * under R.id.filter_section.
   */
  @NonNull
  public final SubfragmentFilterBinding filterSection;

  @NonNull
  public final SearchView search;

  private SubfragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentFilterBinding filterSection, @NonNull SearchView search) {
    this.rootView = rootView;
    this.filterSection = filterSection;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.filter_section;
      View filterSection = ViewBindings.findChildViewById(rootView, id);
      if (filterSection == null) {
        break missingId;
      }
      // Runs before the search lookup, so the section is bound before the SearchView is even
      // checked.
      SubfragmentFilterBinding binding_filterSection = SubfragmentFilterBinding.bind(filterSection);

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new SubfragmentSearchBinding((ConstraintLayout) rootView, binding_filterSection,
          search);
    }
    // id here is either R.id.filter_section or R.id.search, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
