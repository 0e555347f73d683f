package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * A view binding class for the layout file 'subfragment_help_range.xml'.
 */
public final class SubfragmentHelpRangeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the bound root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  @NonNull
  public final TextView description5;

  @NonNull
  public final TextView description6;

  /**
   * The two containers and both examples are held as LinearLayout, so those ids must sit on
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout descriptionContainer2;

  @NonNull
  public final LinearLayout example1;

  @NonNull
  public final LinearLayout example2;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all eleven lookups succeeded, so no field is ever null.
   */
  private SubfragmentHelpRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView description4, @NonNull TextView description5,
      @NonNull TextView description6, @NonNull LinearLayout descriptionContainer,
      @NonNull LinearLayout descriptionContainer2, @NonNull LinearLayout example1,
      @NonNull LinearLayout example2, @NonNull TextView title) {
    this.rootView = rootView;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.description5 = description5;
    this.description6 = description6;
    this.descriptionContainer = descriptionContainer;
    this.descriptionContainer2 = descriptionContainer2;
    this.example1 = example1;
    this.example2 = example2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class as defined by the provided
   * {@link LayoutInflater}.
   *
   * @param inflater The inflater.
   *
   * @return A newly created instance of this binding class.
   */
  @NonNull
  public static SubfragmentHelpRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class as defined by the provided
   * {@link LayoutInflater}.
   *
   * @param inflater The inflater.
   * @param parent The parent.
   * @param attachToParent Whether to attach to parent.
   *
   * @return A newly created instance of this binding class.
   */
  @NonNull
  public static SubfragmentHelpRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, with attaching left to the step
    // below.
    View root = inflater.inflate(R.layout.subfragment_help_range, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} into an instance of this class.
   *
   * @param rootView The existing view hierarchy to bind to.
   *
   * @return A newly created instance of this binding class.
   */
  @NonNull
  public static SubfragmentHelpRangeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      // Resource ids use underscores and fields drop them, so description_1 is held as
      // description1.
      id = R.id.description_1;
      // A view with a matching id but another class throws ClassCastException at this assignment,
      // not the exception below.
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description_2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description_3;
      TextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description_4;
      TextView description4 = ViewBindings.findChildViewById(rootView, id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.description_5;
      TextView description5 = ViewBindings.findChildViewById(rootView, id);
      if (description5 == null) {
        break missingId;
      }

      id = R.id.description_6;
      TextView description6 = ViewBindings.findChildViewById(rootView, id);
      if (description6 == null) {
        break missingId;
      }

      // From here the lookups switch from TextView to LinearLayout, then back to TextView for
      // title.
      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_container_2;
      LinearLayout descriptionContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer2 == null) {
        break missingId;
      }

      id = R.id.example_1;
      LinearLayout example1 = ViewBindings.findChildViewById(rootView, id);
      if (example1 == null) {
        break missingId;
      }

      id = R.id.example_2;
      LinearLayout example2 = ViewBindings.findChildViewById(rootView, id);
      if (example2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SubfragmentHelpRangeBinding((ConstraintLayout) rootView, description1, description2,
          description3, description4, description5, description6, descriptionContainer,
          descriptionContainer2, example1, example2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so with both description_3 and title absent only
    // description_3 is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
