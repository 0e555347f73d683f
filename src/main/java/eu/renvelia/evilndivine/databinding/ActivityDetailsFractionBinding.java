/*
 * Binds the activity_details_fraction layout into ten members: the root reused as
 * editFractionFrame and nine children, each wrapped in a nested binding type, with no plain view
 * fields. inflate builds the view tree and passes its root to bind. bind looks up each child by id
 * in a fixed order, wraps it, and creates the object only when all nine are present. The first
 * absent child ends bind with a NullPointerException naming its resource.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ActivityDetailsFractionBinding implements ViewBinding {
  /**
   * The same object as editFractionFrame; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAlignmentBinding alignment;

  @NonNull
  public final SubfragmentAttributesVerticalBinding attributes;

  /**
   * Here corpusview is a SubfragmentSlotsBinding for the child with id corpusview.
   */
  @NonNull
  public final SubfragmentSlotsBinding corpusview;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentFeaturesBinding features;

  @NonNull
  public final SubfragmentFluffBinding footer;

  @NonNull
  public final SubfragmentImageBinding imageview;

  /**
   * Field for the child with id max_equipment.
   */
  @NonNull
  public final SubfragmentMaxEquipmentBinding maxEquipment;

  @NonNull
  public final SubfragmentPointsHpVerticalNoBarBinding sizehpgold;

  /**
   * Nested SubfragmentTypeNameSubtypeSizeUnitBinding for the child with id title.
   */
  @NonNull
  public final SubfragmentTypeNameSubtypeSizeUnitBinding title;

  /**
   * Private, so instances come only from bind, once all nine lookups have succeeded.
   */
  private ActivityDetailsFractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAlignmentBinding alignment,
      @NonNull SubfragmentAttributesVerticalBinding attributes,
      @NonNull SubfragmentSlotsBinding corpusview,
      @NonNull ConstraintLayout editFractionFrame, @NonNull SubfragmentFeaturesBinding features,
      @NonNull SubfragmentFluffBinding footer, @NonNull SubfragmentImageBinding imageview,
      @NonNull SubfragmentMaxEquipmentBinding maxEquipment,
      @NonNull SubfragmentPointsHpVerticalNoBarBinding sizehpgold,
      @NonNull SubfragmentTypeNameSubtypeSizeUnitBinding title) {
    this.rootView = rootView;
    this.alignment = alignment;
    this.attributes = attributes;
    this.corpusview = corpusview;
    this.editFractionFrame = editFractionFrame;
    this.features = features;
    this.footer = footer;
    this.imageview = imageview;
    this.maxEquipment = maxEquipment;
    this.sizehpgold = sizehpgold;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_details_fraction, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsFractionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run as alignment, attributes, corpusview, features, footer, imageview,
    // max_equipment, sizehpgold, title; only the first absent one is reported, so with imageview
    // and title missing the message names imageview.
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

      id = R.id.corpusview;
      View corpusview = ViewBindings.findChildViewById(rootView, id);
      if (corpusview == null) {
        break missingId;
      }
      SubfragmentSlotsBinding binding_corpusview = SubfragmentSlotsBinding.bind(corpusview);

      // The frame is the root cast, not a lookup; a root that is not a ConstraintLayout fails only
      // after alignment, attributes and corpusview were found.
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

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

      // The resource id max_equipment feeds the field maxEquipment.
      id = R.id.max_equipment;
      View maxEquipment = ViewBindings.findChildViewById(rootView, id);
      if (maxEquipment == null) {
        break missingId;
      }
      SubfragmentMaxEquipmentBinding binding_maxEquipment = SubfragmentMaxEquipmentBinding.bind(maxEquipment);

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
      SubfragmentTypeNameSubtypeSizeUnitBinding binding_title = SubfragmentTypeNameSubtypeSizeUnitBinding.bind(title);

      // Reached only after all nine lookups succeeded; the root is passed both as rootView and as
      // editFractionFrame.
      return new ActivityDetailsFractionBinding((ConstraintLayout) rootView, binding_alignment,
          binding_attributes, binding_corpusview, editFractionFrame, binding_features,
          binding_footer, binding_imageview, binding_maxEquipment, binding_sizehpgold,
          binding_title);
    }
    // Only reached through a break; id still names the lookup that failed, and getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
