/*
 * Binds the list_item_gamelist layout into final fields: a nested points binding, an image view
 * and two text views. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child in a fixed order, starting with the nested one. It returns the binding only
 * when all four are present and otherwise throws with the first missing id's name. The private
 * constructor keeps bind as the only way to create an instance.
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

public final class ListItemGamelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding from SubfragmentPointsBinding.bind for the child with id g.
   */
  @NonNull
  public final SubfragmentPointsBinding g;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView itemFraction;

  @NonNull
  public final TextView itemName;

  private ListItemGamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubfragmentPointsBinding g, @NonNull ImageView imageview,
      @NonNull TextView itemFraction, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.g = g;
    this.imageview = imageview;
    this.itemFraction = itemFraction;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches; the flag below decides.
    View root = inflater.inflate(R.layout.list_item_gamelist, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGamelistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed check share the single throw at its end.
    missingId: {
      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      // g is looked up first, so when it is missing no other child is searched and the message
      // names g.
      SubfragmentPointsBinding binding_g = SubfragmentPointsBinding.bind(g);

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.item_fraction;
      TextView itemFraction = ViewBindings.findChildViewById(rootView, id);
      if (itemFraction == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is then cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ListItemGamelistBinding((ConstraintLayout) rootView, binding_g, imageview,
          itemFraction, itemName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads, for
    // example, as the name for item_fraction when that is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
