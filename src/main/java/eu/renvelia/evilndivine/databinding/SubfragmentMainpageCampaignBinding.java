/*
 * Wraps the subfragment_mainpage_campaign layout, a ConstraintLayout root with two text views and
 * one image view, and keeps direct references to them. Both inflate methods end in bind, which
 * looks up each child view once in a fixed order. It either returns a binding whose public fields
 * are all non-null, or throws an exception naming the first view it could not find.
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

public final class SubfragmentMainpageCampaignBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countCampaigns;

  @NonNull
  public final ImageView fractionImage;

  @NonNull
  public final TextView titleFraction;

  /**
   * Private, so every instance comes from bind and has all three views present.
   */
  private SubfragmentMainpageCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countCampaigns, @NonNull ImageView fractionImage,
      @NonNull TextView titleFraction) {
    this.rootView = rootView;
    this.countCampaigns = countCampaigns;
    this.fractionImage = fractionImage;
    this.titleFraction = titleFraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentMainpageCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentMainpageCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the layout's own
    // root rather than the parent. The parent, when given, only supplies layout params, and the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.subfragment_mainpage_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentMainpageCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count_campaigns;
      TextView countCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (countCampaigns == null) {
        break missingId;
      }

      id = R.id.fraction_image;
      ImageView fractionImage = ViewBindings.findChildViewById(rootView, id);
      if (fractionImage == null) {
        break missingId;
      }

      id = R.id.title_fraction;
      TextView titleFraction = ViewBindings.findChildViewById(rootView, id);
      if (titleFraction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SubfragmentMainpageCampaignBinding((ConstraintLayout) rootView, countCampaigns,
          fractionImage, titleFraction);
    }
    // id still holds the lookup that failed. For example, the name returned takes the form
    // "eu.renvelia.evilndivine:id/fraction_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
