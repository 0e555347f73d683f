/*
 * Gives typed references into the activity_characters layout, so callers do not repeat id lookups.
 * The inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id, wraps the footer, header, list and search children in their own binding types, and
 * creates the object in one step. The root itself serves as editFractionFrame, so it must be a
 * ConstraintLayout. A missing child stops binding with an exception that names that id.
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

public final class ActivityCharactersBinding implements ViewBinding {
  /**
   * The same object as editFractionFrame; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  /**
   * Nested binding for the child with id footer; views inside it are reached through this object
   * rather than directly.
   */
  @NonNull
  public final SubfragmentFooterBinding footer;

  @NonNull
  public final SubfragmentHeaderSubBinding header;

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ActivityCharactersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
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
  public static ActivityCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root rather than the parent,
    // which bind needs; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_characters, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharactersBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run in the order bg, footer, header, list_fraction, search_section, and only the
    // first absent one is reported; with header and search_section both missing, the message names
    // header.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // No lookup is made here because the frame is the root itself, cast; a root of any other
      // type throws ClassCastException.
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

      // Reached only when all five lookups succeeded; one root object fills both rootView and
      // editFractionFrame.
      return new ActivityCharactersBinding((ConstraintLayout) rootView, bg,
          editFractionFrame, binding_footer, binding_header, binding_listFraction,
          binding_searchSection);
    }
    // Runs only after a break, when id still holds the lookup that failed; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
