/*
 * Binds the recycler_panel layout: a ConstraintLayout root holding a close button, a RecyclerView,
 * title and message text, two Space views and an included separator. inflate creates the layout
 * detached and optionally attaches it. bind finds the seven required children in a fixed order and
 * stops at the first missing one with a NullPointerException naming its resource. The separator is
 * exposed as a nested SeparatorBinding rather than a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  /**
   * Nested binding for the child with ID list_separator.
   */
  @NonNull
  public final SeparatorBinding includedLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final Space view2;

  private RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RecyclerView list, @NonNull TextView message,
      @NonNull SeparatorBinding includedLayout, @NonNull Space space, @NonNull TextView title,
      @NonNull Space view2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.message = message;
    this.includedLayout = includedLayout;
    this.space = space;
    this.title = title;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets layout parameters from parent. The explicit
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.recycler_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID whose view was missing.
    int id;
    missingId: {
      id = ViewIds.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The list field takes the view with ID content_list, and title further down takes
      // panel_title.
      id = ViewIds.content_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.list_separator;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The raw view is replaced by a SeparatorBinding built from it; that nested bind handles the
      // separator's own children.
      SeparatorBinding binding_includedLayout = SeparatorBinding.bind(includedLayout);

      id = ViewIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.panel_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // view2 is the Space with ID bottom_space.
      id = ViewIds.bottom_space;
      Space view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new RecyclerPanelBinding((ConstraintLayout) rootView, closeButton, list, message,
          binding_includedLayout, space, title, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
