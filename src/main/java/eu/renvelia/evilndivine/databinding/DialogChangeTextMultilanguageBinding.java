/*
 * Gives typed access to the two-language text dialog layout: an EditText and a RadioButton for
 * each language, plus a RadioGroup. bind takes the root as dialogChangeTextMultilingual. It then
 * finds edit_de, edit_en, languageSelectionGroup, radio_de and radio_en in that order, throwing
 * with the first missing id's name. inflate creates the layout and delegates to bind.
 */
package eu.renvelia.evilndivine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.renvelia.evilndivine.R;

public final class DialogChangeTextMultilanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name: bind casts rootView into it, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout dialogChangeTextMultilingual;

  @NonNull
  public final EditText editDe;

  @NonNull
  public final EditText editEn;

  @NonNull
  public final RadioGroup languageSelectionGroup;

  @NonNull
  public final RadioButton radioDe;

  @NonNull
  public final RadioButton radioEn;

  private DialogChangeTextMultilanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogChangeTextMultilingual, @NonNull EditText editDe,
      @NonNull EditText editEn, @NonNull RadioGroup languageSelectionGroup,
      @NonNull RadioButton radioDe, @NonNull RadioButton radioEn) {
    this.rootView = rootView;
    this.dialogChangeTextMultilingual = dialogChangeTextMultilingual;
    this.editDe = editDe;
    this.editEn = editEn;
    this.languageSelectionGroup = languageSelectionGroup;
    this.radioDe = radioDe;
    this.radioEn = radioEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTextMultilanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTextMultilanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_text_multilanguage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTextMultilanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any id is set, because the root needs no lookup and cannot cause a break.
      // The cast fails for a root that is not a LinearLayout.
      LinearLayout dialogChangeTextMultilingual = (LinearLayout) rootView;

      id = R.id.edit_de;
      // Each language's field is checked separately, so a layout with only the English field still
      // fails here on edit_de.
      EditText editDe = ViewBindings.findChildViewById(rootView, id);
      if (editDe == null) {
        break missingId;
      }

      id = R.id.edit_en;
      EditText editEn = ViewBindings.findChildViewById(rootView, id);
      if (editEn == null) {
        break missingId;
      }

      id = R.id.languageSelectionGroup;
      // The group is resolved before its buttons, so if the group and a button are both missing,
      // the message names languageSelectionGroup.
      RadioGroup languageSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionGroup == null) {
        break missingId;
      }

      id = R.id.radio_de;
      RadioButton radioDe = ViewBindings.findChildViewById(rootView, id);
      if (radioDe == null) {
        break missingId;
      }

      id = R.id.radio_en;
      RadioButton radioEn = ViewBindings.findChildViewById(rootView, id);
      if (radioEn == null) {
        break missingId;
      }

      return new DialogChangeTextMultilanguageBinding((LinearLayout) rootView,
          dialogChangeTextMultilingual, editDe, editEn, languageSelectionGroup, radioDe, radioEn);
    }
    // getResourceName needs the id to exist in the app's resources, which holds here because id is
    // always taken from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
