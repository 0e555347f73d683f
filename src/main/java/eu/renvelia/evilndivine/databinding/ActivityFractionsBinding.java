/*
 * Binds the activity_fractions view tree: the bg ImageView is kept as found, four included
 * sections become nested bindings, and editFractionFrame points to the root ConstraintLayout.
 * inflate builds the tree from the layout and passes its root to bind. bind checks the ids one
 * after another and stops with a NullPointerException at the first one it cannot find.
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

public final class ActivityFractionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Holds the root itself, so it and getRoot give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentFooterBinding footer;

  @NonNull
  public final SubfragmentHeaderSubBinding header;

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  private ActivityFractionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout editFractionFrame, @NonNull SubfragmentFooterBinding footer,
      @NonNull SubfragmentHeaderSubBinding header,
      @NonNull SubfragmentOneColumnListReadonlyBinding listFraction,
      @NonNull SubfragmentSearchBinding searchSection) {
    this.rootView = rootView;
    this.bg = bg;
    this.editFractionFrame = editFractionFrame;
    this.footer = footer;
    this.header = header;
    this.listFraction = listFraction;
    this.searchSection = searchSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFractionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a standalone root with no parent and no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters, but the inflater does not attach to it;
    // the addView call does that. A null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_fractions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFractionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.bg;
      // bg is checked first, so a layout lacking it fails before the root cast or any nested
      // binding happens.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, not the missing-view error,
      // because no lookup guards the cast.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SubfragmentFooterBinding binding_footer = SubfragmentFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SubfragmentHeaderSubBinding binding_header = SubfragmentHeaderSubBinding.bind(header);

      // The id spelling, list_fraction, differs from the field name, and error messages use the
      // id's resource name.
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
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      return new ActivityFractionsBinding((ConstraintLayout) rootView, bg, editFractionFrame,
          binding_footer, binding_header, binding_listFraction, binding_searchSection);
    }
    // For example: "Missing required view with ID: eu.renvelia.evilndivine:id/list_fraction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
