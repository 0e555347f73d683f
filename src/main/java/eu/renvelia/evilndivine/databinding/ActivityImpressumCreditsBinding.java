/*
 * Turns the activity_impressum_credits layout into an object whose fields hold its
 * ConstraintLayout root, the footer and header sections as their own bindings, a TabLayout and a
 * ViewPager2. Both inflate methods end in bind, and a caller holding an already inflated root can
 * call bind directly. bind finds each child by id once, so later code reads the fields instead of
 * searching the view tree again. If any child is absent, bind throws instead of returning a partly
 * filled binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eu.renvelia.evilndivine.R;

public final class ActivityImpressumCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the footer section's binding rather than its raw view, so that section's own children
   * are reached through it.
   */
  @NonNull
  public final SubfragmentFooterBinding footer;

  @NonNull
  public final SubfragmentHeaderBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImpressumCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentFooterBinding footer, @NonNull SubfragmentHeaderBinding header,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpressumCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout root gets no layout params from a parent and
    // is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpressumCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the method still returns the
    // layout root and not the parent; when attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.activity_impressum_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpressumCreditsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.footer;
      // Children are checked in the order footer, header, tabLayout, viewPager, and the first one
      // missing stops the search.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SubfragmentFooterBinding binding_footer = SubfragmentFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SubfragmentHeaderBinding binding_header = SubfragmentHeaderBinding.bind(header);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException, not the missing-id error.
      return new ActivityImpressumCreditsBinding((ConstraintLayout) rootView, binding_footer,
          binding_header, tabLayout, viewPager);
    }
    // Reached only through a break. If footer is present but header is missing, id still holds
    // R.id.header, so the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
