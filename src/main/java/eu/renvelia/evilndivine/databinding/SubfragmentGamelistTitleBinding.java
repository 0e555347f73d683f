package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * A view binding class for the layout file 'subfragment_gamelist_title.xml'.
 */
public final class SubfragmentGamelistTitleBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the bound root to, so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fraction;

  /**
   * Binding for the included layout with id g, built from that included view, so its lookups stay
   * inside it.
   */
  @NonNull
  public final SubfragmentPointsBinding g;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these fields is ever
   * null.
   */
  private SubfragmentGamelistTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fraction, @NonNull SubfragmentPointsBinding g, @NonNull TextView name) {
    this.rootView = rootView;
    this.fraction = fraction;
    this.g = g;
    this.name = name;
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
  public static SubfragmentGamelistTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SubfragmentGamelistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, with attaching left to the step
    // below.
    View root = inflater.inflate(R.layout.subfragment_gamelist_title, parent, false);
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
  public static SubfragmentGamelistTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      id = R.id.fraction;
      TextView fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      // If this nested bind throws, that exception leaves this method unchanged, without the
      // message built below.
      SubfragmentPointsBinding bindingG = SubfragmentPointsBinding.bind(g);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SubfragmentGamelistTitleBinding((ConstraintLayout) rootView, fraction, bindingG,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, e.g. "eu.renvelia.evilndivine:id/fraction"; only
    // the first missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
