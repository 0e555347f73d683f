/*
 * Turns the activity_details_property view tree into one object with a typed field for each
 * required child. inflate builds the tree from that layout and passes its root to bind. bind finds
 * each child by id under the root, wraps the included sections in their own binding objects and
 * keeps the two TextViews as found, then hands everything to the private constructor. If any
 * required child is absent, no object is returned, and a NullPointerException names the first
 * missing id.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class ActivityDetailsPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentAttributesHorizontalBinding attributes;

  @NonNull
  public final SubfragmentSlotsBinding corpusview;

  @NonNull
  public final SubfragmentFluffBinding footer;

  @NonNull
  public final TextView ruledescription;

  @NonNull
  public final TextView shortdescription;

  @NonNull
  public final SubfragmentTypeNameSubtypeSizeUnitBinding title;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewPropertyFrame;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private ActivityDetailsPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentAttributesHorizontalBinding attributes,
      @NonNull SubfragmentSlotsBinding corpusview, @NonNull SubfragmentFluffBinding footer,
      @NonNull TextView ruledescription, @NonNull TextView shortdescription,
      @NonNull SubfragmentTypeNameSubtypeSizeUnitBinding title,
      @NonNull ConstraintLayout viewPropertyFrame) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.corpusview = corpusview;
    this.footer = footer;
    this.ruledescription = ruledescription;
    this.shortdescription = shortdescription;
    this.title = title;
    this.viewPropertyFrame = viewPropertyFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters, and attaching happens next
    // through addView. Passing true for attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_details_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsPropertyBinding bind(@NonNull View rootView) {
    // Assigned right before each lookup, so after a break out of the labeled block it still holds
    // the id that failed.
    int id;
    // Lookups run in declaration order and the first miss ends the block. With both corpusview and
    // footer absent, the error names corpusview because it is checked first.
    missingId: {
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

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SubfragmentFluffBinding binding_footer = SubfragmentFluffBinding.bind(footer);

      id = R.id.ruledescription;
      TextView ruledescription = ViewBindings.findChildViewById(rootView, id);
      if (ruledescription == null) {
        break missingId;
      }

      id = R.id.shortdescription;
      TextView shortdescription = ViewBindings.findChildViewById(rootView, id);
      if (shortdescription == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SubfragmentTypeNameSubtypeSizeUnitBinding binding_title = SubfragmentTypeNameSubtypeSizeUnitBinding.bind(title);

      // The root is cast, not looked up, so no id guards it. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout viewPropertyFrame = (ConstraintLayout) rootView;

      return new ActivityDetailsPropertyBinding((ConstraintLayout) rootView, binding_attributes,
          binding_corpusview, binding_footer, ruledescription, shortdescription, binding_title,
          viewPropertyFrame);
    }
    // Gives a message like "Missing required view with ID: eu.renvelia.evilndivine:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
