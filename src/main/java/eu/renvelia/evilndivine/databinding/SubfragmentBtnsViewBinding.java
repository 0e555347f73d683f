/*
 * Holds six image buttons of the subfragment_btns_view layout plus its ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind finds each button by id in a fixed
 * order and builds the holder only after all six are found, so a caller never sees a partly filled
 * instance. A missing button ends the lookups at once and throws with that button's resource name.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class SubfragmentBtnsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonShowCharacters;

  @NonNull
  public final ImageButton buttonShowFractions;

  @NonNull
  public final ImageButton buttonShowProperties;

  @NonNull
  public final ImageButton buttonShowUnits;

  @NonNull
  public final ImageButton buttonViewItem;

  @NonNull
  public final ImageButton buttonViewItemset;

  private SubfragmentBtnsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonShowCharacters, @NonNull ImageButton buttonShowFractions,
      @NonNull ImageButton buttonShowProperties, @NonNull ImageButton buttonShowUnits,
      @NonNull ImageButton buttonViewItem, @NonNull ImageButton buttonViewItemset) {
    this.rootView = rootView;
    this.buttonShowCharacters = buttonShowCharacters;
    this.buttonShowFractions = buttonShowFractions;
    this.buttonShowProperties = buttonShowProperties;
    this.buttonShowUnits = buttonShowUnits;
    this.buttonViewItem = buttonViewItem;
    this.buttonViewItemset = buttonViewItemset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentBtnsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentBtnsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the root take layout params from parent while the inflater
    // returns the root, not parent, so bind searches the right view.
    View root = inflater.inflate(R.layout.subfragment_btns_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentBtnsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run characters, fractions, properties, units, item, itemset. If both the units and
    // item buttons are missing, only R.id.button_show_units is reported, because the break comes
    // before the item lookup.
    missingId: {
      id = R.id.button_show_characters;
      ImageButton buttonShowCharacters = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowCharacters == null) {
        break missingId;
      }

      id = R.id.button_show_fractions;
      ImageButton buttonShowFractions = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowFractions == null) {
        break missingId;
      }

      id = R.id.button_show_properties;
      ImageButton buttonShowProperties = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowProperties == null) {
        break missingId;
      }

      id = R.id.button_show_units;
      ImageButton buttonShowUnits = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowUnits == null) {
        break missingId;
      }

      id = R.id.button_view_item;
      ImageButton buttonViewItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewItem == null) {
        break missingId;
      }

      id = R.id.button_view_itemset;
      ImageButton buttonViewItemset = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewItemset == null) {
        break missingId;
      }

      // Reached only after all six buttons are found. A root of another type fails this cast with
      // ClassCastException.
      return new SubfragmentBtnsViewBinding((ConstraintLayout) rootView, buttonShowCharacters,
          buttonShowFractions, buttonShowProperties, buttonShowUnits, buttonViewItem,
          buttonViewItemset);
    }
    // The id left from the failed lookup is turned into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
