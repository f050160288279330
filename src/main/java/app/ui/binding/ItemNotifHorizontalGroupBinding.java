/*
 * Binds a horizontal group item made of a name label, an underlined action button and a nested
 * list. inflate builds R.layout.item_notif_horizontal_group detached, optionally adds it to the
 * parent, then calls bind. bind checks actionButton, name and recyclerView in that order and
 * throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import views.ViewFinder;

public final class ItemNotifHorizontalGroupBinding implements ViewBinding {
  /**
   * Named root here, where the sibling bindings use rootView; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ButtonUnderlined actionButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemNotifHorizontalGroupBinding(@NonNull ConstraintLayout root,
      @NonNull ButtonUnderlined actionButton, @NonNull TextView name,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.actionButton = actionButton;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotifHorizontalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the parent's layout params while leaving
    // the add to the step below.
    View root = inflater.inflate(R.layout.item_notif_horizontal_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifHorizontalGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    // With actionButton and name both absent, the message names only actionButton, since the
    // lookups stop at the first null.
    missingId: {
      id = R.id.actionButton;
      ButtonUnderlined actionButton = ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNotifHorizontalGroupBinding((ConstraintLayout) rootView, actionButton, name,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
