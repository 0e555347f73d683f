/*
 * Maps the activity_details_itemset layout onto nine public fields: eight included sections, each
 * held as its own binding, and the root ConstraintLayout. Its fields match
 * ActivityDetailsItemBinding, except that items, bound through
 * SubfragmentOneColumnListReadonlyBinding, takes the place of range. Control runs from inflate to
 * bind to the private constructor. bind either returns a fully filled object or throws, and
 * callers reach the view tree through getRoot.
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

public final class ActivityDetailsItemsetBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor receives the same cast root both here and in
   * editFractionFrame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAlignmentBinding alignment;

  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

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

  @NonNull
  public final SubfragmentOneColumnListReadonlyBinding items;

  @NonNull
  public final SubfragmentTypeNameSubtypeSizeUnitBinding title;

  private ActivityDetailsItemsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAlignmentBinding alignment,
      @NonNull SubfragmentAttributesHorizontalBinding attributes,
      @NonNull SubfragmentSlotsBinding corpusview, @NonNull ConstraintLayout editFractionFrame,
      @NonNull SubfragmentFeaturesBinding features, @NonNull SubfragmentFluffBinding footer,
      @NonNull SubfragmentImageBinding imageview,
      @NonNull SubfragmentOneColumnListReadonlyBinding items,
      @NonNull SubfragmentTypeNameSubtypeSizeUnitBinding title) {
    this.rootView = rootView;
    this.alignment = alignment;
    this.attributes = attributes;
    this.corpusview = corpusview;
    this.editFractionFrame = editFractionFrame;
    this.features = features;
    this.footer = footer;
    this.imageview = imageview;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsItemsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root can be added
    // anywhere afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsItemsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_itemset, parent, false);
    // Attaching requires a non-null parent. The inflate call above never attaches, so this is the
    // only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding does not depend on attachment; the same lookups run whether or not root was added.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsItemsetBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved. The labeled block below is left early with break, so this value
    // survives for the error message.
    int id;
    missingId: {
      id = R.id.alignment;
      // findChildViewById checks the root's children and their descendants, never the root itself,
      // so an ID set on the root element would not be found.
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
      SubfragmentAttributesHorizontalBinding binding_attributes = SubfragmentAttributesHorizontalBinding.bind(attributes);

      id = R.id.corpusview;
      View corpusview = ViewBindings.findChildViewById(rootView, id);
      if (corpusview == null) {
        break missingId;
      }
      SubfragmentSlotsBinding binding_corpusview = SubfragmentSlotsBinding.bind(corpusview);

      // Needs no ID, so it cannot take the missing-ID path; it only reuses the root.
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

      // The items list is checked after imageview and before title, keeping the alphabetical order
      // of the other lookups.
      id = R.id.items;
      View items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }
      SubfragmentOneColumnListReadonlyBinding binding_items = SubfragmentOneColumnListReadonlyBinding.bind(items);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SubfragmentTypeNameSubtypeSizeUnitBinding binding_title = SubfragmentTypeNameSubtypeSizeUnitBinding.bind(title);

      // Arguments follow the constructor's parameter order, in which editFractionFrame sits
      // between corpusview and features.
      return new ActivityDetailsItemsetBinding((ConstraintLayout) rootView, binding_alignment,
          binding_attributes, binding_corpusview, editFractionFrame, binding_features, binding_footer,
          binding_imageview, binding_items, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, e.g. Missing required view with ID:
    // eu.renvelia.evilndivine:id/items when that section is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
