/*
 * Turns the activity_login layout into an object holding its ConstraintLayout root and seven
 * children: two ImageViews, two TextViews, and error, footer and header sections wrapped in their
 * own bindings. Callers inflate the layout, or pass an existing root to bind, and then use the
 * fields instead of searching by id. bind checks each child in field order. The first one it
 * cannot find stops the search and raises an exception naming that id. The header here uses the
 * sub-header binding type, not the plain header binding.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * A plain TextView found by id.
   */
  @NonNull
  public final TextView code;

  /**
   * The error section's binding, created from the view found under R.id.error.
   */
  @NonNull
  public final SubfragmentErrorBinding error;

  @NonNull
  public final SubfragmentFooterBinding footer;

  /**
   * Typed as the sub-header binding, so header code written for the main header binding does not
   * fit this field.
   */
  @NonNull
  public final SubfragmentHeaderSubBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timer;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView code, @NonNull SubfragmentErrorBinding error,
      @NonNull SubfragmentFooterBinding footer, @NonNull SubfragmentHeaderSubBinding header,
      @NonNull ImageView image, @NonNull TextView timer) {
    this.rootView = rootView;
    this.bg = bg;
    this.code = code;
    this.error = error;
    this.footer = footer;
    this.header = header;
    this.image = image;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView runs only if asked, so the method always returns the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id under search so the exception after a break names the child that was missing.
    int id;
    missingId: {
      id = R.id.bg;
      // Order of checks is bg, code, error, footer, header, image, timer. If both code and timer
      // are missing, the message names code because it is checked first.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Each included section is bound as soon as it is found, before the next lookup runs.
      SubfragmentErrorBinding binding_error = SubfragmentErrorBinding.bind(error);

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
      // Wrapped with the sub-header binding type to match the header field.
      SubfragmentHeaderSubBinding binding_header = SubfragmentHeaderSubBinding.bind(header);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException even
      // though all seven children were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bg, code, binding_error,
          binding_footer, binding_header, image, timer);
    }
    // Reached only by a break. id still holds the failed lookup's id, which the resource lookup
    // turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
