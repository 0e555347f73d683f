/*
 * Turns the activity_itemsets layout into an object holding its root, a read-only one-column list
 * section, a search section and a title image. Its fields, lookup order and failure rules are the
 * same as in the items binding. Only the inflated layout resource and the class name differ. bind
 * wraps both included sections in their own bindings and throws on the first missing child.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ActivityItemsetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root itself in bind, so it and rootView name one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  @NonNull
  public final ImageView titleImage;

  private ActivityItemsetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editFractionFrame,
      @NonNull SubfragmentOneColumnListReadonlyBinding listFraction,
      @NonNull SubfragmentSearchBinding searchSection, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.editFractionFrame = editFractionFrame;
    this.listFraction = listFraction;
    this.searchSection = searchSection;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemsetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, so no parent layout params are applied and the
    // returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand and not through inflate, so the layout root, not the
    // parent, is what gets bound. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_itemsets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemsetsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id of the most recent search, which is
    // the missing one after a break.
    int id;
    missingId: {
      // This field comes from casting the root, not from a lookup. A root of the wrong type throws
      // ClassCastException at this step, before the missing-id checks run.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.list_fraction;
      View listFraction = ViewBindings.findChildViewById(rootView, id);
      if (listFraction == null) {
        break missingId;
      }
      // The section's view is wrapped in its binding right after it is found, so it never needs to
      // be searched for again.
      SubfragmentOneColumnListReadonlyBinding binding_listFraction = SubfragmentOneColumnListReadonlyBinding.bind(listFraction);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      id = R.id.titleImage;
      // titleImage is the last required child; reaching the return means all three lookups
      // succeeded.
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ActivityItemsetsBinding((ConstraintLayout) rootView, editFractionFrame,
          binding_listFraction, binding_searchSection, titleImage);
    }
    // For example, with list_fraction missing, the break comes on the first lookup and the message
    // ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
