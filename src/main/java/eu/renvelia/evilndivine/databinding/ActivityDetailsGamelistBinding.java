/*
 * Connects the activity_details_gamelist layout to typed fields. inflate builds the view tree from
 * the layout, optionally adds it to a parent and hands the root to bind. bind finds the four
 * included sections by ID, wraps each in its own binding and passes them with the root to the
 * private constructor. Callers read the public fields afterwards and use getRoot as the screen's
 * content. A missing section makes bind throw instead of returning a partly filled object.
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

public final class ActivityDetailsGamelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editFractionFrame;

  @NonNull
  public final SubfragmentGamelistTitleBinding header;

  @NonNull
  public final FragmentOneColumnListBinding listWarriors;

  @NonNull
  public final SubfragmentSearchBinding searchSection;

  @NonNull
  public final SubfragmentFluffBinding sectionFluff;

  private ActivityDetailsGamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editFractionFrame, @NonNull SubfragmentGamelistTitleBinding header,
      @NonNull FragmentOneColumnListBinding listWarriors,
      @NonNull SubfragmentSearchBinding searchSection,
      @NonNull SubfragmentFluffBinding sectionFluff) {
    this.rootView = rootView;
    this.editFractionFrame = editFractionFrame;
    this.header = header;
    this.listWarriors = listWarriors;
    this.searchSection = searchSection;
    this.sectionFluff = sectionFluff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_details_gamelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsGamelistBinding bind(@NonNull View rootView) {
    // Keeps the ID that was looked up last, so after a break the code past the labeled block can
    // name the one that failed.
    int id;
    missingId: {
      ConstraintLayout editFractionFrame = (ConstraintLayout) rootView;

      id = R.id.header;
      // Looks only beneath rootView, not at rootView itself; a null result jumps straight to the
      // throw.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SubfragmentGamelistTitleBinding binding_header = SubfragmentGamelistTitleBinding.bind(header);

      id = R.id.list_warriors;
      View listWarriors = ViewBindings.findChildViewById(rootView, id);
      if (listWarriors == null) {
        break missingId;
      }
      FragmentOneColumnListBinding binding_listWarriors = FragmentOneColumnListBinding.bind(listWarriors);

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      SubfragmentSearchBinding binding_searchSection = SubfragmentSearchBinding.bind(searchSection);

      id = R.id.section_fluff;
      View sectionFluff = ViewBindings.findChildViewById(rootView, id);
      if (sectionFluff == null) {
        break missingId;
      }
      SubfragmentFluffBinding binding_sectionFluff = SubfragmentFluffBinding.bind(sectionFluff);

      return new ActivityDetailsGamelistBinding((ConstraintLayout) rootView, editFractionFrame,
          binding_header, binding_listWarriors, binding_searchSection, binding_sectionFluff);
    }
    // For a failed header lookup this gives a name like eu.renvelia.evilndivine:id/header, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
