/*
 * Wraps an inflated subfragment_news view tree in typed fields. Both inflate overloads build the
 * tree from R.layout.subfragment_news and pass its root to bind. bind looks up btnEnter, link,
 * text and title in that order and keeps them with the ConstraintLayout root, which getRoot
 * returns.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

/**
 * Binding for subfragment_news. btnEnter, link, text and title are all required, so bind either
 * returns all four or throws.
 */
public final class SubfragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private SubfragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView link, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.link = link;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a view group itself before the news views show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent here only supplies layout parameters for the root;
    // whether the root joins the parent is decided in the next step.
    View root = inflater.inflate(R.layout.subfragment_news, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentNewsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new SubfragmentNewsBinding((ConstraintLayout) rootView, btnEnter, link, text, title);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // name of R.id.link when only link is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
