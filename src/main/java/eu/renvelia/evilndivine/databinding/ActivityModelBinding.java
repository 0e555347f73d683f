/*
 * Turns the activity_model layout into an object holding its root, a background ImageView, footer
 * and sub-header sections, a read-only one-column list section and a search section. Callers
 * inflate the layout, or give bind an existing root, and read the views from the fields. bind
 * looks up bg first, then reuses the root as editFractionFrame, then finds and wraps the four
 * included sections. The first missing child ends the search with an exception naming its id.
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

public final class ActivityModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Set to the root itself in bind, so it and rootView refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentFooterBinding footer;

  /**
   * The header uses the sub-header binding type here.
   */
  @NonNull
  public final SubfragmentHeaderSubBinding header;

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  private ActivityModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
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
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, so the returned root stands on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the parent is joined only by the explicit addView, so bind always
    // gets the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched for, so the exception after a break names the child
    // that was absent.
    int id;
    missingId: {
      id = R.id.bg;
      // bg is checked before the root is cast. A missing bg is reported as a missing id even when
      // the root has the wrong type.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // This cast uses no lookup and cannot take the missing-id path. If bg was found but the root
      // is not a ConstraintLayout, ClassCastException is thrown here, before footer is checked.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.footer;
      // The remaining checks run in the order footer, header, list_fraction, search_section, each
      // section being wrapped as soon as it is found.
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

      // Reaching this line means bg and all four sections were found. The root is cast once more
      // for the rootView field.
      return new ActivityModelBinding((ConstraintLayout) rootView, bg, editFractionFrame,
          binding_footer, binding_header, binding_listFraction, binding_searchSection);
    }
    // For example, with header absent, bg and footer succeed, the break leaves id at R.id.header,
    // and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
