/*
 * Holds typed references to the chat filter layout: a ConstraintLayout root with four ToggleButton
 * filters, a RecyclerView and a divider. inflate builds the tree from ChatLayoutIds.chatFilter and
 * passes it to bind. bind looks up each child by its ChatViewIds id in a fixed order and either
 * returns a fully populated binding or throws. bind can also be called directly on a view inflated
 * elsewhere, as long as its root is a ConstraintLayout.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class ChatFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the same
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ToggleButton allFilter;

  @NonNull
  public final ToggleButton unreadFilter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  @NonNull
  public final ToggleButton starredFilter;

  @NonNull
  public final ToggleButton archivedFilter;

  private ChatFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ToggleButton allFilter,
      @NonNull ToggleButton unreadFilter, @NonNull RecyclerView list, @NonNull View divider,
      @NonNull ToggleButton starredFilter, @NonNull ToggleButton archivedFilter) {
    this.root = rootView;
    this.allFilter = allFilter;
    this.unreadFilter = unreadFilter;
    this.list = list;
    this.divider = divider;
    this.starredFilter = starredFilter;
    this.archivedFilter = archivedFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but parent still supplies layout params; attaching
    // happens below, so a true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(ChatLayoutIds.chatFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ChatViewIds.allFilter;
      ToggleButton allFilter = ViewBindings.findChildViewById(rootView, id);
      if (allFilter == null) {
        break missingId;
      }

      id = ChatViewIds.unreadFilter;
      ToggleButton unreadFilter = ViewBindings.findChildViewById(rootView, id);
      if (unreadFilter == null) {
        break missingId;
      }

      // Uses the shared ChatViewIds.recyclerView id rather than a filter-specific one.
      // findChildViewById searches only beneath rootView, so the same id in other layouts does not
      // interfere.
      id = ChatViewIds.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ChatViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ChatViewIds.starredFilter;
      ToggleButton starredFilter = ViewBindings.findChildViewById(rootView, id);
      if (starredFilter == null) {
        break missingId;
      }

      id = ChatViewIds.archivedFilter;
      ToggleButton archivedFilter = ViewBindings.findChildViewById(rootView, id);
      if (archivedFilter == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new ChatFilterBinding((ConstraintLayout) rootView, allFilter, unreadFilter, list, divider, starredFilter, archivedFilter);
    }
    // Example: if both filters and nothing else are found, id still holds
    // ChatViewIds.recyclerView, and getResourceName turns it into that resource's full name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
