/*
 * Turns the activity_items layout into an object holding its root, a read-only one-column list
 * section, a search section and a title image. Callers use inflate, or call bind on an existing
 * root, to get all the views in a single pass. bind refers to the root under two fields and wraps
 * the two included sections in their own bindings. It throws if any looked-up child is missing.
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

public final class ActivityItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView; bind assigns it the root itself.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  @NonNull
  public final ImageView titleImage;

  private ActivityItemsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and calls addView only on request, so the return value is
    // always the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemsBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so that the error after a break names the missing child.
    int id;
    missingId: {
      // The root is reused here instead of being found by id, so this field can never cause the
      // missing-id path. A root that is not a ConstraintLayout throws ClassCastException before
      // any child is checked.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.list_fraction;
      // Lookups run in the order list_fraction, search_section, titleImage; when several are
      // absent, the message names the earliest.
      View listFraction = ViewBindings.findChildViewById(rootView, id);
      if (listFraction == null) {
        break missingId;
      }
      // Wraps the found section in its own binding, so its inner views are reached through
      // listFraction.
      SubfragmentOneColumnListReadonlyBinding binding_listFraction = SubfragmentOneColumnListReadonlyBinding.bind(listFraction);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ActivityItemsBinding((ConstraintLayout) rootView, editFractionFrame,
          binding_listFraction, binding_searchSection, titleImage);
    }
    // Only a break leads here. For example, with search_section absent, id is still
    // R.id.search_section and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
