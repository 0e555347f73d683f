/*
 * Binds the fragment_one_column_list layout, whose LinearLayout root is exposed both through
 * getRoot and as fragmentOneColLayout. bind resolves the RecyclerView and the list title header.
 * It wraps the header in its own binding and throws naming the first ID it does not find.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class FragmentOneColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it straight from the root cast rather than from a lookup,
   * so no ID check applies to it.
   */
  @NonNull
  public final LinearLayout fragmentOneColLayout;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final SubfragmentTableHeaderBinding listTitle;

  private FragmentOneColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentOneColLayout, @NonNull RecyclerView list1,
      @NonNull SubfragmentTableHeaderBinding listTitle) {
    this.rootView = rootView;
    this.fragmentOneColLayout = fragmentOneColLayout;
    this.list1 = list1;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneColumnListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout fragmentOneColLayout = (LinearLayout) rootView;

      id = R.id.list1;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list_title;
      View listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }
      // The header view is wrapped only after its lookup succeeds. Any missing child inside it is
      // reported by the nested bind, not by this method.
      SubfragmentTableHeaderBinding binding_listTitle = SubfragmentTableHeaderBinding.bind(listTitle);

      return new FragmentOneColumnListBinding((LinearLayout) rootView, fragmentOneColLayout, list1,
          binding_listTitle);
    }
    // Reached only through a break, when id holds list1 or list_title, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
