/*
 * Binds the subfragment_one_column_list_readonly layout, whose LinearLayout root contains one
 * RecyclerView. inflate creates the views and passes the root to bind. bind types the root and
 * then finds the list by id, returning both, or throws naming the list's id when it is missing.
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

public final class SubfragmentOneColumnListReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field next to the list.
   */
  @NonNull
  public final LinearLayout fragmentOneColLayout;

  @NonNull
  public final RecyclerView list1;

  private SubfragmentOneColumnListReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentOneColLayout, @NonNull RecyclerView list1) {
    this.rootView = rootView;
    this.fragmentOneColLayout = fragmentOneColLayout;
    this.list1 = list1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentOneColumnListReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentOneColumnListReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own LinearLayout root. Attaching, if requested, is done next with
    // addView.
    View root = inflater.inflate(R.layout.subfragment_one_column_list_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentOneColumnListReadonlyBinding bind(@NonNull View rootView) {
    // The root view itself is the layout container.
    LinearLayout fragmentOneColLayout = (LinearLayout) rootView;

    // Unlike a lookup, the root cast above runs before this block. A root that is not a
    // LinearLayout fails with ClassCastException before list1 is searched for.
    int id;
    missingId: {
      id = R.id.list1;
      // Only one view is looked up, so a failure here always reports list1.
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      // Receives the same object twice: once as the root and once as the layout field.
      return new SubfragmentOneColumnListReadonlyBinding((LinearLayout) rootView,
          fragmentOneColLayout, list1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
