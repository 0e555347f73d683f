/*
 * Exposes the activity_details_playlist layout through six public fields: a plain ImageView bg,
 * header, footer, list and search sections each wrapped in its own binding, and the root as
 * editFractionFrame. inflate creates the tree and calls bind, which resolves the five IDs and
 * returns an object only once every one of them is present.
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

public final class ActivityDetailsPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentFooterBinding footer;

  @NonNull
  public final SubfragmentHeaderSubBinding header;

  /**
   * Resolved from the ID list_fraction; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  private ActivityDetailsPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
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
  public static ActivityDetailsPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the returned view is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.activity_details_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsPlaylistBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, where it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bg;
      // Checked first, in keeping with the alphabetical order of the lookups. A view with this ID
      // that is not an ImageView fails the implicit cast with ClassCastException.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root is reused here. A root of another class throws ClassCastException before any
      // later ID is checked.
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

      // rootView is cast again for the private root field, so getRoot and editFractionFrame return
      // the same instance.
      return new ActivityDetailsPlaylistBinding((ConstraintLayout) rootView, bg, editFractionFrame,
          binding_footer, binding_header, binding_listFraction, binding_searchSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only search_section is missing, every earlier section has already been bound, yet the
    // message names only eu.renvelia.evilndivine:id/search_section.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
