/*
 * Ties the activity_details_item layout to nine public fields: eight included sections, each
 * wrapped in its own binding, plus the root ConstraintLayout, held under two names. Either inflate
 * overload ends in bind, which resolves the sections one by one and builds the object only once
 * all of them are found. The sections are looked up in alphabetical order of field name. If
 * several are absent, the exception names the first of them alphabetically, for example alignment
 * before title.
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

public final class ActivityDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAlignmentBinding alignment;

  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final SubfragmentSlotsBinding corpusview;

  /**
   * Not looked up by ID: bind stores the cast root here, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentFeaturesBinding features;

  @NonNull
  public final SubfragmentFluffBinding footer;

  @NonNull
  public final SubfragmentImageBinding imageview;

  @NonNull
  public final SubfragmentRangeBinding range;

  @NonNull
  public final SubfragmentTypeNameSubtypeSizeUnitBinding title;

  private ActivityDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAlignmentBinding alignment,
      @NonNull SubfragmentAttributesHorizontalBinding attributes,
      @NonNull SubfragmentSlotsBinding corpusview, @NonNull ConstraintLayout editFractionFrame,
      @NonNull SubfragmentFeaturesBinding features, @NonNull SubfragmentFluffBinding footer,
      @NonNull SubfragmentImageBinding imageview, @NonNull SubfragmentRangeBinding range,
      @NonNull SubfragmentTypeNameSubtypeSizeUnitBinding title) {
    this.rootView = rootView;
    this.alignment = alignment;
    this.attributes = attributes;
    this.corpusview = corpusview;
    this.editFractionFrame = editFractionFrame;
    this.features = features;
    this.footer = footer;
    this.imageview = imageview;
    this.range = range;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so layout_
    // attributes on the layout's root element have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters that fit that
    // parent.
    View root = inflater.inflate(R.layout.activity_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup; its value at a break identifies the missing view.
    int id;
    missingId: {
      id = R.id.alignment;
      // A null result means no view below the root carries this ID.
      View alignment = ViewBindings.findChildViewById(rootView, id);
      if (alignment == null) {
        break missingId;
      }
      // Each section is wrapped right after its successful lookup. A nested bind that fails on its
      // own therefore throws before any later ID is checked.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-ID message.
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

      id = R.id.range;
      View range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }
      SubfragmentRangeBinding binding_range = SubfragmentRangeBinding.bind(range);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SubfragmentTypeNameSubtypeSizeUnitBinding binding_title = SubfragmentTypeNameSubtypeSizeUnitBinding.bind(title);

      // Reached only when all eight lookups succeeded, so every field of the new object is
      // non-null.
      return new ActivityDetailsItemBinding((ConstraintLayout) rootView, binding_alignment,
          binding_attributes, binding_corpusview, editFractionFrame, binding_features, binding_footer,
          binding_imageview, binding_range, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; the message carries the
    // full resource name of the absent ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
