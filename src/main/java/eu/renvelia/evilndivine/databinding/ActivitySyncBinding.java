/*
 * Binds the sync activity layout, which has a background, an error section, a header and a footer,
 * a full-sync checkbox, an image, two text views and five sync sections. All five sync sections
 * share the SubfragmentSyncBinding type, so each is bound separately from its own included view
 * and kept in its own field. bind checks the thirteen child ids one after another in field order
 * and stops at the first absent one. Only when all of them are found is the constructor called,
 * with the root cast to ConstraintLayout. The inflate overloads create the view tree and leave
 * everything else to bind.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ActivitySyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Wraps the included error section, and its own binding class gives access to that section's
   * views.
   */
  @NonNull
  public final SubfragmentErrorBinding error;

  @NonNull
  public final SubfragmentFooterBinding footer;

  /**
   * Looked up with the CheckBox type directly, so a view of another type under this id fails with
   * a ClassCastException during bind.
   */
  @NonNull
  public final CheckBox fullsync;

  @NonNull
  public final SubfragmentHeaderSubBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lastSync;

  @NonNull
  public final TextView spacer;

  /**
   * Each of the five SubfragmentSyncBinding fields is a separate instance, bound to a different
   * included view found by its own id.
   */
  @NonNull
  public final SubfragmentSyncBinding syncBase;

  @NonNull
  public final SubfragmentSyncBinding syncFractionsUnits;

  @NonNull
  public final SubfragmentSyncBinding syncHerosPlaylists;

  @NonNull
  public final SubfragmentSyncBinding syncItems;

  @NonNull
  public final SubfragmentSyncBinding syncProperties;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private ActivitySyncBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull SubfragmentErrorBinding error, @NonNull SubfragmentFooterBinding footer,
      @NonNull CheckBox fullsync, @NonNull SubfragmentHeaderSubBinding header,
      @NonNull ImageView image, @NonNull TextView lastSync, @NonNull TextView spacer,
      @NonNull SubfragmentSyncBinding syncBase,
      @NonNull SubfragmentSyncBinding syncFractionsUnits,
      @NonNull SubfragmentSyncBinding syncHerosPlaylists,
      @NonNull SubfragmentSyncBinding syncItems,
      @NonNull SubfragmentSyncBinding syncProperties) {
    this.rootView = rootView;
    this.bg = bg;
    this.error = error;
    this.footer = footer;
    this.fullsync = fullsync;
    this.header = header;
    this.image = image;
    this.lastSync = lastSync;
    this.spacer = spacer;
    this.syncBase = syncBase;
    this.syncFractionsUnits = syncFractionsUnits;
    this.syncHerosPlaylists = syncHerosPlaylists;
    this.syncItems = syncItems;
    this.syncProperties = syncProperties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here, and attaching happens below.
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when the block is left early, it identifies the view that
    // was not found.
    int id;
    // Each break jumps past the return to the exception code, so no partly filled binding is ever
    // built.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Included sections are first found as plain View and only then passed to their binding
      // class, because bind of that class needs the section's root.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      SubfragmentErrorBinding binding_error = SubfragmentErrorBinding.bind(error);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SubfragmentFooterBinding binding_footer = SubfragmentFooterBinding.bind(footer);

      id = R.id.fullsync;
      CheckBox fullsync = ViewBindings.findChildViewById(rootView, id);
      if (fullsync == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SubfragmentHeaderSubBinding binding_header = SubfragmentHeaderSubBinding.bind(header);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lastSync;
      TextView lastSync = ViewBindings.findChildViewById(rootView, id);
      if (lastSync == null) {
        break missingId;
      }

      id = R.id.spacer;
      TextView spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.sync_base;
      View syncBase = ViewBindings.findChildViewById(rootView, id);
      if (syncBase == null) {
        break missingId;
      }
      // Every included sync view goes to a fresh SubfragmentSyncBinding.bind call, and the
      // resulting bindings differ only in the view they were given.
      SubfragmentSyncBinding binding_syncBase = SubfragmentSyncBinding.bind(syncBase);

      id = R.id.sync_fractions_units;
      View syncFractionsUnits = ViewBindings.findChildViewById(rootView, id);
      if (syncFractionsUnits == null) {
        break missingId;
      }
      SubfragmentSyncBinding binding_syncFractionsUnits = SubfragmentSyncBinding.bind(syncFractionsUnits);

      id = R.id.sync_heros_playlists;
      View syncHerosPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (syncHerosPlaylists == null) {
        break missingId;
      }
      SubfragmentSyncBinding binding_syncHerosPlaylists = SubfragmentSyncBinding.bind(syncHerosPlaylists);

      id = R.id.sync_items;
      View syncItems = ViewBindings.findChildViewById(rootView, id);
      if (syncItems == null) {
        break missingId;
      }
      SubfragmentSyncBinding binding_syncItems = SubfragmentSyncBinding.bind(syncItems);

      id = R.id.sync_properties;
      View syncProperties = ViewBindings.findChildViewById(rootView, id);
      if (syncProperties == null) {
        break missingId;
      }
      SubfragmentSyncBinding binding_syncProperties = SubfragmentSyncBinding.bind(syncProperties);

      // The root is cast only here, so a root that is not a ConstraintLayout passes all thirteen
      // lookups and then throws ClassCastException.
      return new ActivitySyncBinding((ConstraintLayout) rootView, bg, binding_error, binding_footer,
          fullsync, binding_header, image, lastSync, spacer, binding_syncBase,
          binding_syncFractionsUnits, binding_syncHerosPlaylists, binding_syncItems,
          binding_syncProperties);
    }
    // getResourceName turns the numeric id into its package:type/entry name. With only sync_items
    // absent, for example, the message ends in id/sync_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
