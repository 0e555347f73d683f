/*
 * Binds the answer, name and question TextViews of the list_faq_entry layout under a LinearLayout
 * root. inflate creates the view tree and calls bind. bind finds each child in that order and
 * builds the binding only when all three are present, otherwise it throws naming the first missing
 * ID.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ListFaqEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the answer ID. A lookup result of another widget type fails with
   * ClassCastException at assignment.
   */
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView question;

  private ListFaqEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView name, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.name = name;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFaqEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFaqEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_faq_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFaqEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run answer, then name, then question. The first one not found stops the search,
      // and its ID is the one reported.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so none of the constructor arguments
      // is null.
      return new ListFaqEntryBinding((LinearLayout) rootView, answer, name, question);
    }
    // getResourceName turns the stored integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
