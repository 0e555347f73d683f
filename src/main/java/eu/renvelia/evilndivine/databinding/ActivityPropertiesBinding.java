/*
 * Binds the properties activity layout to typed fields: a read-only one-column list section, a
 * search section and a title image. The two inflate overloads build the view tree and hand its
 * root to bind. bind locates the three children in order and delegates the two included sections
 * to their own binding classes. It then either returns a complete instance or throws, naming the
 * first absent id.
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

public final class ActivityPropertiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root layout, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding listProperties;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  @NonNull
  public final ImageView titleImage;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ActivityPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editFractionFrame,
      @NonNull SubfragmentOneColumnListReadonlyBinding listProperties,
      @NonNull SubfragmentSearchBinding searchSection, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.editFractionFrame = editFractionFrame;
    this.listProperties = listProperties;
    this.searchSection = searchSection;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the addView below does it only
    // on request. A true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.list_properties;
      View listProperties = ViewBindings.findChildViewById(rootView, id);
      if (listProperties == null) {
        break missingId;
      }
      SubfragmentOneColumnListReadonlyBinding binding_listProperties = SubfragmentOneColumnListReadonlyBinding.bind(listProperties);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      id = R.id.titleImage;
      // Assigned straight to ImageView, so a view of another type under this id fails with a
      // ClassCastException rather than the missing-id exception.
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ActivityPropertiesBinding((ConstraintLayout) rootView, editFractionFrame,
          binding_listProperties, binding_searchSection, titleImage);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed. For
    // example, it names the titleImage id when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
