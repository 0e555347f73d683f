/*
 * Composes a layout from three included sections and exposes each as its own nested binding rather
 * than as raw views. bind finds each include's root by id and hands it straight to the nested
 * class's bind. A binding therefore exists only after all three sections and their children have
 * been resolved. The two melee fields share one binding class, so code written for one section
 * applies to the other.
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

/**
 * A view binding class for the layout {@code R.layout.subfragment_weaponsets}.
 * This wrapper provides type-safe access to the views within the layout.
 */
public final class SubfragmentWeaponsetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubfragmentRangeweaponBinding sectionMelee1;

  @NonNull
  public final SubfragmentRangeweaponBinding sectionMelee2;

  /**
   * Built by SubfragmentWeaponsetSwitcherBinding.bind, so its root must be a ConstraintLayout
   * holding all four switcher views.
   */
  @NonNull
  public final SubfragmentWeaponsetSwitcherBinding sectionSetselection;

  private SubfragmentWeaponsetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentRangeweaponBinding sectionMelee1,
      @NonNull SubfragmentRangeweaponBinding sectionMelee2,
      @NonNull SubfragmentWeaponsetSwitcherBinding sectionSetselection) {
    this.rootView = rootView;
    this.sectionMelee1 = sectionMelee1;
    this.sectionMelee2 = sectionMelee2;
    this.sectionSetselection = sectionSetselection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached, and the caller attaches it.
   */
  @NonNull
  public static SubfragmentWeaponsetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static SubfragmentWeaponsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subfragment_weaponsets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each section's children are checked by the nested bind as soon as its root is found, before
   * later sections are looked up. For example, a child missing from section_melee1 throws from the
   * nested bind, naming that child's id, and section_setselection is never reached.
   */
  @NonNull
  public static SubfragmentWeaponsetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.section_melee1;
      View sectionMelee1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMelee1 == null) {
        break missingId;
      }
      SubfragmentRangeweaponBinding binding_sectionMelee1 = SubfragmentRangeweaponBinding.bind(sectionMelee1);

      id = R.id.section_melee2;
      View sectionMelee2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMelee2 == null) {
        break missingId;
      }
      SubfragmentRangeweaponBinding binding_sectionMelee2 = SubfragmentRangeweaponBinding.bind(sectionMelee2);

      id = R.id.section_setselection;
      View sectionSetselection = ViewBindings.findChildViewById(rootView, id);
      if (sectionSetselection == null) {
        break missingId;
      }
      SubfragmentWeaponsetSwitcherBinding binding_sectionSetselection = SubfragmentWeaponsetSwitcherBinding.bind(sectionSetselection);

      return new SubfragmentWeaponsetsBinding((ConstraintLayout) rootView, binding_sectionMelee1,
          binding_sectionMelee2, binding_sectionSetselection);
    }
    // Only include roots missing at this level end up here; a miss inside a section throws from
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
