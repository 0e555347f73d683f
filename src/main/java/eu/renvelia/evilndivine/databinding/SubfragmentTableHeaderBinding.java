/*
 * Binds a ConstraintLayout-rooted layout with an ImageView and a TextView, and also exposes the
 * root itself a second time as fragmentOneColLayout. The inflate overloads inflate the layout and
 * call bind. bind finds addIcon and title as children, throws with the resource name of the first
 * absent id, and builds the binding otherwise.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * View binding for the layout resource {@code R.layout.subfragment_table_header}.
 */
public final class SubfragmentTableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  /**
   * Same object as getRoot(): bind assigns the cast root here rather than looking it up among the
   * children.
   */
  @NonNull
  public final ConstraintLayout fragmentOneColLayout;

  @NonNull
  public final TextView title;

  private SubfragmentTableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull ConstraintLayout fragmentOneColLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.fragmentOneColLayout = fragmentOneColLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentTableHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before
      // title is looked up, so in that case a missing title is never reported.
      ConstraintLayout fragmentOneColLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubfragmentTableHeaderBinding((ConstraintLayout) rootView, addIcon,
          fragmentOneColLayout, title);
    }
    // id holds R.id.addIcon or R.id.title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
