/*
 * Turns the activity_overview layout into an object holding its ConstraintLayout root and eleven
 * children. These are a background ImageView, a FlexboxLayout, a title TextView, and eight
 * included sections wrapped in their own bindings. Callers inflate the layout, or give bind an
 * existing root, then read every view from the fields. bind resolves each child in field order and
 * wraps each section as soon as it is found. It stops with an exception at the first child it
 * cannot find, so a returned binding always has all eleven fields set.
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

import com.google.android.flexbox.FlexboxLayout;

import eu.renvelia.evilndivine.R;

public final class ActivityOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * The FlexboxLayout found under R.id.box, stored as a plain view and not as a section binding.
   */
  @NonNull
  public final FlexboxLayout box;

  /**
   * Named characters but typed with the story section's binding, as created in bind from the view
   * under R.id.characters.
   */
  @NonNull
  public final SubfragmentMainpageStoryBinding characters;

  @NonNull
  public final SubfragmentFooterBinding footer;

  @NonNull
  public final SubfragmentHeaderBinding header;

  /**
   * The login section's binding, built from the view under R.id.login.
   */
  @NonNull
  public final SubfragmentLoginBinding login;

  @NonNull
  public final SubfragmentMainpagePlaylistsBinding playlists;

  /**
   * Named scenarios but typed with the campaign section's binding.
   */
  @NonNull
  public final SubfragmentMainpageCampaignBinding scenarios;

  /**
   * The sync section's binding, built from the view under R.id.sync.
   */
  @NonNull
  public final SubfragmentMainpageSyncBinding sync;

  @NonNull
  public final TextView textTitle;

  /**
   * Named units but typed with the fraction section's binding, built from the view under
   * R.id.units.
   */
  @NonNull
  public final SubfragmentMainpageFractionBinding units;

  private ActivityOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull FlexboxLayout box, @NonNull SubfragmentMainpageStoryBinding characters,
      @NonNull SubfragmentFooterBinding footer, @NonNull SubfragmentHeaderBinding header,
      @NonNull SubfragmentLoginBinding login,
      @NonNull SubfragmentMainpagePlaylistsBinding playlists,
      @NonNull SubfragmentMainpageCampaignBinding scenarios,
      @NonNull SubfragmentMainpageSyncBinding sync, @NonNull TextView textTitle,
      @NonNull SubfragmentMainpageFractionBinding units) {
    this.rootView = rootView;
    this.bg = bg;
    this.box = box;
    this.characters = characters;
    this.footer = footer;
    this.header = header;
    this.login = login;
    this.playlists = playlists;
    this.scenarios = scenarios;
    this.sync = sync;
    this.textTitle = textTitle;
    this.units = units;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView only when asked, so bind always receives the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverviewBinding bind(@NonNull View rootView) {
    // Holds the id of the child under search. After a break, it is the id reported as missing.
    int id;
    missingId: {
      id = R.id.bg;
      // Checks run in the order bg, box, characters, footer, header, login, playlists, scenarios,
      // sync, textTitle, units. When several children are missing, only the earliest in that order
      // is reported.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.box;
      FlexboxLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.characters;
      View characters = ViewBindings.findChildViewById(rootView, id);
      if (characters == null) {
        break missingId;
      }
      // Each section view is passed to its own binding's bind right after it is found, so a later
      // missing child still stops the search after the earlier sections are bound.
      SubfragmentMainpageStoryBinding binding_characters = SubfragmentMainpageStoryBinding.bind(characters);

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

      id = R.id.login;
      View login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }
      // The login section is wrapped the same way as the others, by the binding class that matches
      // its field type.
      SubfragmentLoginBinding binding_login = SubfragmentLoginBinding.bind(login);

      id = R.id.playlists;
      View playlists = ViewBindings.findChildViewById(rootView, id);
      if (playlists == null) {
        break missingId;
      }
      SubfragmentMainpagePlaylistsBinding binding_playlists = SubfragmentMainpagePlaylistsBinding.bind(playlists);

      id = R.id.scenarios;
      View scenarios = ViewBindings.findChildViewById(rootView, id);
      if (scenarios == null) {
        break missingId;
      }
      // The view found under R.id.scenarios is wrapped with the campaign binding type, to match
      // the field.
      SubfragmentMainpageCampaignBinding binding_scenarios = SubfragmentMainpageCampaignBinding.bind(scenarios);

      id = R.id.sync;
      View sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }
      SubfragmentMainpageSyncBinding binding_sync = SubfragmentMainpageSyncBinding.bind(sync);

      id = R.id.textTitle;
      // textTitle is a plain TextView and needs no section binding.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.units;
      View units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }
      // units is the last check. Passing it means all eleven children were found.
      SubfragmentMainpageFractionBinding binding_units = SubfragmentMainpageFractionBinding.bind(units);

      // The cast requires a ConstraintLayout root. A root of another type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityOverviewBinding((ConstraintLayout) rootView, bg, box, binding_characters,
          binding_footer, binding_header, binding_login, binding_playlists, binding_scenarios,
          binding_sync, textTitle, binding_units);
    }
    // For example, if sync and units are both missing, the search breaks at sync, and the message
    // ends in R.id.sync's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
