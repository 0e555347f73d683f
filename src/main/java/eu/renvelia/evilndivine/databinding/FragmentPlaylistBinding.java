/*
 * Collects the views of the fragment_playlist layout: a background image, a ConstraintLayout
 * frame, a read-only list section and a search section. inflate creates the tree and calls bind.
 * bind looks up the four children in declaration order and turns the two sections into nested
 * bindings. It returns a complete binding or throws naming the first absent ID.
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

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  /**
   * Nested binding for the included list. Its own fields give access to the views inside that
   * section.
   */
  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listFraction;

  /**
   * Bound with SubfragmentSearchBinding. FragmentPropertiesBinding binds the same search_section
   * ID with SubfragmentSearchOnlyBinding instead.
   */
  @NonNull
  public final SubfragmentSearchBinding searchSection;

  private FragmentPlaylistBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout editFractionFrame,
      @NonNull SubfragmentOneColumnListReadonlyBinding listFraction,
      @NonNull SubfragmentSearchBinding searchSection) {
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
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to one shared error path. id
    // records which resource was being sought when the jump happened.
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
      // The nested bind runs right after the lookup, so a failure inside the list section surfaces
      // before search_section is looked up.
      SubfragmentOneColumnListReadonlyBinding binding_listFraction = SubfragmentOneColumnListReadonlyBinding.bind(listFraction);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      return new FragmentPlaylistBinding((FrameLayout) rootView, bg, editFractionFrame,
          binding_listFraction, binding_searchSection);
    }
    // For example, if bg and edit_fraction_frame are found but list_fraction is not, id still
    // holds R.id.list_fraction and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
