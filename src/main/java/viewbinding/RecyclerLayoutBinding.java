/*
 * Binds the recyclerLayout view: inflate creates it and bind resolves three children of the
 * ConstraintLayout root, a container wrapped in ButtonBinding, a RecyclerView and a plain divider
 * View. Lookups run in that order, and the first one that comes back null ends bind with a
 * NullPointerException naming its ID.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ButtonBinding;

import meetingresources.LayoutIds;
import meetingresources.ViewIds;

import views.ViewFinder;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonBinding itemsBinding;

  /**
   * Found under ViewIds.recyclerView, not under an ID named after this field.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * Kept as a plain View, so bind needs no cast for it.
   */
  @NonNull
  public final View divider;

  private RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonBinding itemsBinding, @NonNull RecyclerView itemList, @NonNull View divider) {
    this.rootView = rootView;
    this.itemsBinding = itemsBinding;
    this.itemList = itemList;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.recyclerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.items;
      View itemsBinding = ViewFinder.findChildView(rootView, id);
      if (itemsBinding == null) {
        break missingId;
      }
      ButtonBinding binding_itemsBinding = ButtonBinding.bind(itemsBinding);

      id = ViewIds.recyclerView;
      RecyclerView itemList = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RecyclerLayoutBinding((ConstraintLayout) rootView, binding_itemsBinding, itemList,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
