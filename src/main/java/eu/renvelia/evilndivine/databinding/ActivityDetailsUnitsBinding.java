/*
 * Wraps the activity_details_units view tree in one object whose fields reach its parts. Nine
 * included sections are each held as their own nested binding, and editWarriorFrame is the root
 * ConstraintLayout. inflate creates the tree and passes its root to bind, which resolves every
 * section by id in a fixed order before calling the private constructor. The order matters only
 * for errors: the first id that cannot be found is the one reported in the NullPointerException,
 * and no partial object is returned.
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

public final class ActivityDetailsUnitsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root here and in editWarriorFrame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAlignmentBinding alignment;

  @NonNull
  public final SubfragmentAttributesVerticalBinding attributes;

  @NonNull
  public final SubfragmentWeaponsetsBinding corpusview;

  @NonNull
  public final ConstraintLayout editWarriorFrame;

  @NonNull
  public final SubfragmentOtherEquipmentBinding equipment;

  @NonNull
  public final SubfragmentFeaturesBinding features;

  @NonNull
  public final SubfragmentFluffBinding footer;

  @NonNull
  public final SubfragmentImageBinding imageview;

  @NonNull
  public final SubfragmentPointsHpVerticalNoBarBinding sizehpgold;

  @NonNull
  public final SubfragmentTypeNameFractionBinding title;

  /**
   * Private: bind is the only caller, and it passes nothing it has not found or cast first.
   */
  private ActivityDetailsUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAlignmentBinding alignment,
      @NonNull SubfragmentAttributesVerticalBinding attributes,
      @NonNull SubfragmentWeaponsetsBinding corpusview,
      @NonNull ConstraintLayout editWarriorFrame, @NonNull SubfragmentOtherEquipmentBinding equipment,
      @NonNull SubfragmentFeaturesBinding features, @NonNull SubfragmentFluffBinding footer,
      @NonNull SubfragmentImageBinding imageview,
      @NonNull SubfragmentPointsHpVerticalNoBarBinding sizehpgold,
      @NonNull SubfragmentTypeNameFractionBinding title) {
    this.rootView = rootView;
    this.alignment = alignment;
    this.attributes = attributes;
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
  public static ActivityDetailsUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is left without
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent is used only for the root's layout parameters.
    // Setting attachToParent to true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_details_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was added to parent, so the returned fields are the
    // same views that parent now holds.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsUnitsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the error path after the labeled block reads it to
    // name the missing view.
    int id;
    missingId: {
      id = R.id.alignment;
      View alignment = ViewBindings.findChildViewById(rootView, id);
      if (alignment == null) {
        break missingId;
      }
      // Each section is wrapped right after it is found. If a later id is missing, the nested
      // bindings built so far are dropped along with the exception.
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
      SubfragmentWeaponsetsBinding binding_corpusview = SubfragmentWeaponsetsBinding.bind(corpusview);

      // Cast between two lookups without changing id. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even though alignment, attributes and corpusview
      // were found.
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

      // Reached only when all nine lookups succeed; the root is cast a second time for the
      // rootView argument.
      return new ActivityDetailsUnitsBinding((ConstraintLayout) rootView, binding_alignment,
          binding_attributes, binding_corpusview, editWarriorFrame, binding_equipment,
          binding_features, binding_footer, binding_imageview, binding_sizehpgold, binding_title);
    }
    // For example: "Missing required view with ID: eu.renvelia.evilndivine:id/imageview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
