/*
 * Binds the activity_gamelists view tree. The root ConstraintLayout is exposed as
 * editFractionFrame, two included sections become nested bindings, and titleImage is kept as an
 * ImageView. inflate builds the tree and passes its root to bind, which checks three ids in turn
 * and throws a NullPointerException naming the first missing one.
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

public final class ActivityGamelistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final FragmentOneColumnListBinding listWarriors;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  @NonNull
  public final ImageView titleImage;

  private ActivityGamelistsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityGamelistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamelistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach: parent only feeds the root's layout parameters, and
    // addView attaches when asked. Setting attachToParent to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gamelists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamelistsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked. id is still unassigned here, and no break
      // comes before its first assignment.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.list_warriors;
      View listWarriors = ViewBindings.findChildViewById(rootView, id);
      if (listWarriors == null) {
        break missingId;
      }
      FragmentOneColumnListBinding binding_listWarriors = FragmentOneColumnListBinding.bind(listWarriors);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      // Last check: reaching the constructor means list_warriors, search_section and titleImage
      // were all found.
      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ActivityGamelistsBinding((ConstraintLayout) rootView, editFractionFrame,
          binding_listWarriors, binding_searchSection, titleImage);
    }
    // For example: "Missing required view with ID: eu.renvelia.evilndivine:id/titleImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
