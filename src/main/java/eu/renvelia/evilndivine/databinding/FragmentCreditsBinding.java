/*
 * Gives typed access to the credits screen layout: a read-only list section with its own binding
 * and a credits TextView. inflate creates the layout and hands its root to bind. bind finds both
 * children by id and throws naming the first one missing.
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

public final class FragmentCreditsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included view found under the list id.
   */
  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding list;

  @NonNull
  public final TextView textCredits;

  private FragmentCreditsBinding(@NonNull FrameLayout rootView,
      @NonNull SubfragmentOneColumnListReadonlyBinding list, @NonNull TextView textCredits) {
    this.rootView = rootView;
    this.list = list;
    this.textCredits = textCredits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // The list is checked before textCredits, so when both are missing the exception names list.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      SubfragmentOneColumnListReadonlyBinding binding_list = SubfragmentOneColumnListReadonlyBinding.bind(list);

      id = R.id.textCredits;
      TextView textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; once both children are found, the binding holds no
      // further state.
      return new FragmentCreditsBinding((FrameLayout) rootView, binding_list, textCredits);
    }
    // id still holds the failed lookup, list or textCredits, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
