/*
 * Binds the activity_details_model layout to eleven public fields: nine included sections, each
 * wrapped in its own binding, one plain ImageView named bg, and the root ConstraintLayout exposed
 * as editWarriorFrame. inflate produces the view tree and defers to bind. bind resolves the ten
 * IDs in alphabetical order of field name, wraps each section as soon as it is found, and calls
 * the private constructor only after all lookups succeed. The first absent ID ends bind with a
 * NullPointerException that names it.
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

public final class ActivityDetailsModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAlignmentBinding alignment;

  @NonNull
  public final SubfragmentAttributesVerticalBinding attributes;

  /**
   * The only field held as a raw view rather than a nested binding; bind casts the found view
   * straight to ImageView.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final SubfragmentWeaponsetsBinding corpusview;

  /**
   * Named editWarriorFrame here, but like the frame fields of the other detail bindings it is the
   * root itself, not a looked-up child.
   */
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

  private ActivityDetailsModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAlignmentBinding alignment,
      @NonNull SubfragmentAttributesVerticalBinding attributes, @NonNull ImageView bg,
      @NonNull SubfragmentWeaponsetsBinding corpusview,
      @NonNull ConstraintLayout editWarriorFrame,
      @NonNull SubfragmentOtherEquipmentBinding equipment,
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
  public static ActivityDetailsModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root is neither attached nor given parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's root, which bind expects.
    // With attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_details_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsModelBinding bind(@NonNull View rootView) {
    // Each lookup assigns this variable before it runs, so any break leaves it holding a real ID.
    int id;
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

      id = R.id.bg;
      // The generic lookup returns the type the variable asks for. A view with ID bg that is not
      // an ImageView therefore throws ClassCastException here, without reaching the missing-ID
      // message.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // bg needs no nested bind, so the code moves straight on to the next ID.
      id = R.id.corpusview;
      View corpusview = ViewBindings.findChildViewById(rootView, id);
      if (corpusview == null) {
        break missingId;
      }
      SubfragmentWeaponsetsBinding binding_corpusview = SubfragmentWeaponsetsBinding.bind(corpusview);

      // Taking the root as editWarriorFrame costs no lookup and cannot trigger the missing-ID
      // path.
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
      // Like every nested bind, this may throw on its own if the included section lacks its own
      // required views.
      SubfragmentPointsHpVerticalNoBarBinding binding_sizehpgold = SubfragmentPointsHpVerticalNoBarBinding.bind(sizehpgold);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SubfragmentTypeNameFractionBinding binding_title = SubfragmentTypeNameFractionBinding.bind(title);

      // Twelve arguments: the root first, then the eleven fields in constructor order.
      return new ActivityDetailsModelBinding((ConstraintLayout) rootView, binding_alignment,
          binding_attributes, bg, binding_corpusview, editWarriorFrame, binding_equipment,
          binding_features, binding_footer, binding_imageview, binding_sizehpgold, binding_title);
    }
    // getResourceName turns the stored int back into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
