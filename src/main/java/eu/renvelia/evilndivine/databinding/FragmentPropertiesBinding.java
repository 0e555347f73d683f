/*
 * Collects the views of the fragment_properties layout: a background image, a ConstraintLayout
 * frame, a read-only list section and a search section. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each child in field order and wraps both sections in nested
 * bindings. Every field is assigned only after all lookups succeed, and the first missing ID is
 * reported by name in a NullPointerException.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class FragmentPropertiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  /**
   * Typed as SubfragmentSearchOnlyBinding, so the search_section view here must satisfy that
   * binding's checks rather than those of the SubfragmentSearchBinding used for the same ID by the
   * playlist and FAQ bindings.
   */
  @NonNull
  public final SubfragmentSearchOnlyBinding searchSection;

  private FragmentPropertiesBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout editFractionFrame,
      @NonNull SubfragmentOneColumnListReadonlyBinding listFraction,
      @NonNull SubfragmentSearchOnlyBinding searchSection) {
    this.rootView = rootView;
    this.bg = bg;
    this.editFractionFrame = editFractionFrame;
    this.listFraction = listFraction;
    this.searchSection = searchSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, which equals calling the three-argument
    // overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps the returned root the
    // inflated layout itself, rather than the parent that attaching during inflation would return.
    View root = inflater.inflate(R.layout.fragment_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertiesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a break it holds the one that failed, and the
    // catch-all below turns it into a readable name.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.edit_fraction_frame;
      ConstraintLayout editFractionFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFractionFrame == null) {
        break missingId;
      }

      id = R.id.list_fraction;
      View listFraction = ViewBindings.findChildViewById(rootView, id);
      if (listFraction == null) {
        break missingId;
      }
      SubfragmentOneColumnListReadonlyBinding binding_listFraction = SubfragmentOneColumnListReadonlyBinding.bind(listFraction);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      // This nested bind checks the search section's children and may throw its own missing-view
      // exception after the other three lookups have passed.
      SubfragmentSearchOnlyBinding binding_searchSection = SubfragmentSearchOnlyBinding.bind(searchSection);

      return new FragmentPropertiesBinding((FrameLayout) rootView, bg, editFractionFrame,
          binding_listFraction, binding_searchSection);
    }
    // The exception names the resource, for example package:id/search_section, instead of the bare
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
