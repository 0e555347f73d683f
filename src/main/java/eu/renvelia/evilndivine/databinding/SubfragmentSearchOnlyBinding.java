/*
 * Wraps a layout with one SearchView under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass it to bind, which throws a NullPointerException naming R.id.search when that
 * view is absent and otherwise builds the binding. bind may also be called on a view inflated
 * elsewhere.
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
 * View binding for the layout resource {@code R.layout.subfragment_search_only}.
 */
public final class SubfragmentSearchOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView search;

  private SubfragmentSearchOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView search) {
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no parent layout params and is left detached for
   * the caller to add.
   */
  @NonNull
  public static SubfragmentSearchOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentSearchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_search_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after the search lookup succeeds, so a missing
   * SearchView is reported before a root of the wrong type would raise ClassCastException.
   */
  @NonNull
  public static SubfragmentSearchOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new SubfragmentSearchOnlyBinding((ConstraintLayout) rootView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
