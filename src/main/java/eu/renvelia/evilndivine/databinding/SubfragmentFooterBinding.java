/*
 * Holds four text views of the subfragment_footer layout plus its ConstraintLayout root. inflate
 * creates the layout and passes its root to bind. bind searches for each text view by id in a
 * fixed order and builds the holder only once all four are found. The first id that cannot be
 * found ends the search and is named in the thrown exception.
 */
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

public final class SubfragmentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credits;

  @NonNull
  public final TextView discord;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView patreon;

  private SubfragmentFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView credits,
      @NonNull TextView discord, @NonNull TextView help, @NonNull TextView patreon) {
    this.rootView = rootView;
    this.credits = credits;
    this.discord = discord;
    this.help = help;
    this.patreon = patreon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. false ensures the returned view is
    // the root that bind must search.
    View root = inflater.inflate(R.layout.subfragment_footer, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentFooterBinding bind(@NonNull View rootView) {
    int id;
    // Order is credits, discord, help, patreon. If help and patreon are both missing, only
    // R.id.help is named, since the break comes before patreon is searched.
    missingId: {
      id = R.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.discord;
      TextView discord = ViewBindings.findChildViewById(rootView, id);
      if (discord == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.patreon;
      TextView patreon = ViewBindings.findChildViewById(rootView, id);
      if (patreon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new SubfragmentFooterBinding((ConstraintLayout) rootView, credits, discord, help,
          patreon);
    }
    // The failed id is turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
