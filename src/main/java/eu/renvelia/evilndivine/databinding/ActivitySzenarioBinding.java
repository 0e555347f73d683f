/*
 * Binds the scenario activity layout: a list section found under the list_warriors id, a search
 * section and a title image. inflate creates the view tree and calls bind. bind checks the three
 * ids in order and throws on the first one it cannot find, so every field of a returned instance
 * is set.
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

public final class ActivitySzenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root ConstraintLayout rather than a distinct child.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  /**
   * Bound through FragmentOneColumnListBinding.bind on the included view with id list_warriors.
   */
  @NonNull
  public final FragmentOneColumnListBinding listWarriors;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  @NonNull
  public final ImageView titleImage;

  /**
   * Private, so an instance can only be created once bind has found all three children.
   */
  private ActivitySzenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editFractionFrame, @NonNull FragmentOneColumnListBinding listWarriors,
      @NonNull SubfragmentSearchBinding searchSection, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.editFractionFrame = editFractionFrame;
    this.listWarriors = listWarriors;
    this.searchSection = searchSection;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySzenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflated root. It is attached below when
    // asked, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_szenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySzenarioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-id exception.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.list_warriors;
      View listWarriors = ViewBindings.findChildViewById(rootView, id);
      if (listWarriors == null) {
        break missingId;
      }
      // The included list view is wrapped by its own binding class so its inner views are
      // reachable through this field.
      FragmentOneColumnListBinding binding_listWarriors = FragmentOneColumnListBinding.bind(listWarriors);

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

      return new ActivitySzenarioBinding((ConstraintLayout) rootView, editFractionFrame,
          binding_listWarriors, binding_searchSection, titleImage);
    }
    // When only the title image is missing, id holds R.id.titleImage here, and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
