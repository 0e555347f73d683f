/*
 * Builds a typed holder for the activity_details_warrior view tree: eight included sections become
 * nested bindings, and editWarriorFrame refers to the root ConstraintLayout itself. inflate
 * creates the tree from the layout and calls bind on its root. bind finds each section by id in a
 * fixed sequence, wraps it, and passes the results to the private constructor. Any section that
 * cannot be found stops bind with a NullPointerException for that id, so callers never get an
 * object with a null field.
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

public final class ActivityDetailsWarriorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAttributesVerticalBinding attributes;

  @NonNull
  public final SubfragmentWeaponsetsBinding corpusview;

  /**
   * Set by bind to the root view, so it is the same object getRoot returns, not a separate child.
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
  public final SubfragmentPointsHpVerticalNoBarBinding hp;

  @NonNull
  public final SubfragmentImageBinding imageview;

  @NonNull
  public final SubfragmentTypeNameSubtypeSizeUnitBinding title;

  private ActivityDetailsWarriorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesVerticalBinding attributes,
      @NonNull SubfragmentWeaponsetsBinding corpusview,
      @NonNull ConstraintLayout editWarriorFrame, @NonNull SubfragmentOtherEquipmentBinding equipment,
      @NonNull SubfragmentFeaturesBinding features, @NonNull SubfragmentFluffBinding footer,
      @NonNull SubfragmentPointsHpVerticalNoBarBinding hp,
      @NonNull SubfragmentImageBinding imageview,
      @NonNull SubfragmentTypeNameSubtypeSizeUnitBinding title) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.corpusview = corpusview;
    this.editWarriorFrame = editWarriorFrame;
    this.equipment = equipment;
    this.features = features;
    this.footer = footer;
    this.hp = hp;
    this.imageview = imageview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsWarriorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root with no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsWarriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching: parent only supplies layout parameters, and addView
    // below attaches the root. Asking for attachment with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_details_warrior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsWarriorBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when a lookup fails, the break leaves this value for the
    // resource-name lookup below.
    int id;
    // The order of checks decides which id is reported. If hp and title are both absent, hp is
    // named because its lookup comes first.
    missingId: {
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

      // No lookup or id change for the root; it is cast in place. A root of another class fails
      // with ClassCastException after attributes and corpusview were already found.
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

      id = R.id.hp;
      View hp = ViewBindings.findChildViewById(rootView, id);
      if (hp == null) {
        break missingId;
      }
      // hp is bound with the same nested binding type that the units binding uses for sizehpgold.
      SubfragmentPointsHpVerticalNoBarBinding binding_hp = SubfragmentPointsHpVerticalNoBarBinding.bind(hp);

      id = R.id.imageview;
      View imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }
      SubfragmentImageBinding binding_imageview = SubfragmentImageBinding.bind(imageview);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SubfragmentTypeNameSubtypeSizeUnitBinding binding_title = SubfragmentTypeNameSubtypeSizeUnitBinding.bind(title);

      // Only reached after all eight sections resolved; the root is cast again for the rootView
      // argument.
      return new ActivityDetailsWarriorBinding((ConstraintLayout) rootView, binding_attributes,
          binding_corpusview, editWarriorFrame, binding_equipment, binding_features, binding_footer,
          binding_hp, binding_imageview, binding_title);
    }
    // Produces e.g. "Missing required view with ID: eu.renvelia.evilndivine:id/hp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
