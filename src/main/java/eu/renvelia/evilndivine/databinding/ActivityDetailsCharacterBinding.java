/*
 * Binds the activity_details_character layout into one object with eleven members: a plain
 * ImageView, the root reused as editWarriorFrame, and nine children, each wrapped in its own
 * nested binding type. inflate turns the layout into a view tree and hands the root to bind. bind
 * looks up each child by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Callers then reach inner views through the member
 * bindings instead of searching by id.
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

public final class ActivityDetailsCharacterBinding implements ViewBinding {
  /**
   * The same object as editWarriorFrame; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAlignmentBinding alignment;

  @NonNull
  public final SubfragmentAttributesVerticalBinding attributes;

  @NonNull
  public final ImageView bg;

  /**
   * Nested SubfragmentWeaponsetsBinding for the child with id corpusview.
   */
  @NonNull
  public final SubfragmentWeaponsetsBinding corpusview;

  @NonNull
  public final ConstraintLayout editWarriorFrame;

  @NonNull
  public final SubfragmentOtherEquipmentBinding equipment;

  @NonNull
  public final SubfragmentFeaturesBinding features;

  /**
   * The field is named after the view id footer, while its type is SubfragmentFluffBinding.
   */
  @NonNull
  public final SubfragmentFluffBinding footer;

  @NonNull
  public final SubfragmentImageBinding imageview;

  @NonNull
  public final SubfragmentPointsHpVerticalNoBarBinding sizehpgold;

  @NonNull
  public final SubfragmentTypeNameFractionBinding title;

  /**
   * Private, so objects come only from bind, once all ten lookups have succeeded.
   */
  private ActivityDetailsCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAlignmentBinding alignment,
      @NonNull SubfragmentAttributesVerticalBinding attributes, @NonNull ImageView bg,
      @NonNull SubfragmentWeaponsetsBinding corpusview,
      @NonNull ConstraintLayout editWarriorFrame, @NonNull SubfragmentOtherEquipmentBinding equipment,
      @NonNull SubfragmentFeaturesBinding features, @NonNull SubfragmentFluffBinding footer,
      @NonNull SubfragmentImageBinding imageview,
      @NonNull SubfragmentPointsHpVerticalNoBarBinding sizehpgold,
      @NonNull SubfragmentTypeNameFractionBinding title) {
    this.rootView = rootView;
    this.alignment = alignment;
    this.attributes = attributes;
    this.bg = bg;
    this.corpusview = corpusview;
    this.editWarriorFrame = editWarriorFrame;
    this.equipment = equipment;
    this.features = features;
    this.footer = footer;
    this.imageview = imageview;
    this.sizehpgold = sizehpgold;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind rather than the
    // parent; a given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_details_character, parent, false);
    // Passing true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsCharacterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Order of lookups: alignment, attributes, bg, corpusview, equipment, features, footer,
    // imageview, sizehpgold, title. Only the first missing id is reported, so with footer and
    // title both absent the message names footer.
    missingId: {
      id = R.id.alignment;
      View alignment = ViewBindings.findChildViewById(rootView, id);
      if (alignment == null) {
        break missingId;
      }
      SubfragmentAlignmentBinding binding_alignment = SubfragmentAlignmentBinding.bind(alignment);

      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      SubfragmentAttributesVerticalBinding binding_attributes = SubfragmentAttributesVerticalBinding.bind(attributes);

      // findChildViewById is generic and takes its type from this assignment, so a view with this
      // id that is not an ImageView fails with ClassCastException.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.corpusview;
      View corpusview = ViewBindings.findChildViewById(rootView, id);
      if (corpusview == null) {
        break missingId;
      }
      SubfragmentWeaponsetsBinding binding_corpusview = SubfragmentWeaponsetsBinding.bind(corpusview);

      // The root is cast between lookups, so a root of the wrong type fails only after alignment,
      // attributes, bg and corpusview have all been found.
      ConstraintLayout editWarriorFrame = (ConstraintLayout) rootView;

      id = R.id.equipment;
      View equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }
      SubfragmentOtherEquipmentBinding binding_equipment = SubfragmentOtherEquipmentBinding.bind(equipment);

      id = R.id.features;
      View features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }
      SubfragmentFeaturesBinding binding_features = SubfragmentFeaturesBinding.bind(features);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SubfragmentFluffBinding binding_footer = SubfragmentFluffBinding.bind(footer);

      id = R.id.imageview;
      View imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }
      SubfragmentImageBinding binding_imageview = SubfragmentImageBinding.bind(imageview);

      id = R.id.sizehpgold;
      View sizehpgold = ViewBindings.findChildViewById(rootView, id);
      if (sizehpgold == null) {
        break missingId;
      }
      SubfragmentPointsHpVerticalNoBarBinding binding_sizehpgold = SubfragmentPointsHpVerticalNoBarBinding.bind(sizehpgold);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SubfragmentTypeNameFractionBinding binding_title = SubfragmentTypeNameFractionBinding.bind(title);

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // editWarriorFrame.
      return new ActivityDetailsCharacterBinding((ConstraintLayout) rootView, binding_alignment,
          binding_attributes, bg, binding_corpusview, editWarriorFrame, binding_equipment,
          binding_features, binding_footer, binding_imageview, binding_sizehpgold, binding_title);
    }
    // Runs only after a break; id still holds the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
