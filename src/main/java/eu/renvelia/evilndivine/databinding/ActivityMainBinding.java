/*
 * Turns the activity_main layout into an object holding its ConstraintLayout root, the footer,
 * header and news sections as their own bindings, and a newsTeaser ImageView. inflate and bind
 * both return a fully populated binding. bind searches for the four children in turn and wraps
 * each included section right after finding it. It throws on the first child it cannot find, so no
 * field is ever left unset.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentFooterBinding footer;

  @NonNull
  public final SubfragmentHeaderBinding header;

  /**
   * The news section's binding, built from the view found under R.id.news.
   */
  @NonNull
  public final SubfragmentNewsBinding news;

  /**
   * A plain ImageView. It is checked last in bind, after the three sections.
   */
  @NonNull
  public final ImageView newsTeaser;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentFooterBinding footer, @NonNull SubfragmentHeaderBinding header,
      @NonNull SubfragmentNewsBinding news, @NonNull ImageView newsTeaser) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.news = news;
    this.newsTeaser = newsTeaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach off, so the layout root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added only on request, which keeps the layout
    // root as the value passed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the exception after a break names the missing child.
    int id;
    missingId: {
      // Checks run in the order footer, header, news, newsTeaser; the earliest missing child is
      // the one reported.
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
      SubfragmentHeaderBinding binding_header = SubfragmentHeaderBinding.bind(header);

      id = R.id.news;
      View news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }
      SubfragmentNewsBinding binding_news = SubfragmentNewsBinding.bind(news);

      id = R.id.newsTeaser;
      ImageView newsTeaser = ViewBindings.findChildViewById(rootView, id);
      if (newsTeaser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to work. Otherwise ClassCastException is
      // thrown after all four lookups have succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_footer, binding_header,
          binding_news, newsTeaser);
    }
    // For example, if only newsTeaser is absent, the three sections are found and bound, then the
    // break leaves id at R.id.newsTeaser for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
