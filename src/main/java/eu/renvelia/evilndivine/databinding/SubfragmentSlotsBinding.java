/*
 * Binds a ConstraintLayout-rooted layout made of four ImageViews and four TextViews, exposed as
 * final fields. Either inflate overload inflates the layout and calls bind, and bind can also
 * adopt a view inflated elsewhere. bind looks up the four image ids first and the four value ids
 * after. It builds the binding only when all eight are found, and otherwise throws a
 * NullPointerException carrying the resource name of the first absent id.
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
 * View binding for the layout resource {@code R.layout.subfragment_slots}.
 */
public final class SubfragmentSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow their ids: imageCorpus comes from R.id.image_corpus, while the text view
   * next to it in the field list comes from R.id.value_body, so there is no imageBody or
   * valueCorpus field.
   */
  @NonNull
  public final ImageView imageCorpus;

  @NonNull
  public final ImageView imageFoot;

  @NonNull
  public final ImageView imageHand;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView valueBody;

  @NonNull
  public final TextView valueFoot;

  @NonNull
  public final TextView valueHand;

  @NonNull
  public final TextView valueHead;

  /**
   * Private: reached only from bind, after every one of the eight lookups has returned non-null.
   */
  private SubfragmentSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCorpus, @NonNull ImageView imageFoot, @NonNull ImageView imageHand,
      @NonNull ImageView imageHead, @NonNull TextView valueBody, @NonNull TextView valueFoot,
      @NonNull TextView valueHand, @NonNull TextView valueHead) {
    this.rootView = rootView;
    this.imageCorpus = imageCorpus;
    this.imageFoot = imageFoot;
    this.imageHand = imageHand;
    this.imageHead = imageHead;
    this.valueBody = valueBody;
    this.valueFoot = valueFoot;
    this.valueHand = valueHand;
    this.valueHead = valueHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent layout params until the
   * caller adds it.
   */
  @NonNull
  public static SubfragmentSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Images are resolved before values, so a layout missing both image_hand and value_head reports
   * image_hand. The cast of rootView to ConstraintLayout happens only after all eight lookups.
   */
  @NonNull
  public static SubfragmentSlotsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.image_corpus;
      ImageView imageCorpus = ViewBindings.findChildViewById(rootView, id);
      if (imageCorpus == null) {
        break missingId;
      }

      id = R.id.image_foot;
      ImageView imageFoot = ViewBindings.findChildViewById(rootView, id);
      if (imageFoot == null) {
        break missingId;
      }

      id = R.id.image_hand;
      ImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.value_body;
      TextView valueBody = ViewBindings.findChildViewById(rootView, id);
      if (valueBody == null) {
        break missingId;
      }

      id = R.id.value_foot;
      TextView valueFoot = ViewBindings.findChildViewById(rootView, id);
      if (valueFoot == null) {
        break missingId;
      }

      id = R.id.value_hand;
      TextView valueHand = ViewBindings.findChildViewById(rootView, id);
      if (valueHand == null) {
        break missingId;
      }

      id = R.id.value_head;
      TextView valueHead = ViewBindings.findChildViewById(rootView, id);
      if (valueHead == null) {
        break missingId;
      }

      return new SubfragmentSlotsBinding((ConstraintLayout) rootView, imageCorpus, imageFoot,
          imageHand, imageHead, valueBody, valueFoot, valueHand, valueHead);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message names the
    // view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
