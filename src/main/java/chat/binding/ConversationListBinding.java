/*
 * Binds the conversation list screen: a ConstraintLayout root with a message RecyclerView, a
 * SwipeRefreshLayout, an avatar, a title, an empty-state text and a constraint Group. inflate
 * builds the tree from ChatLayoutIds.conversationList and passes it to bind. bind resolves the
 * children in order and either returns a complete binding or throws, naming the first absent view.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class ConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the root itself, not to a child; bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView emptyText;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references.
   * It is still a child view here, so bind requires it like any other.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView emptyText, @NonNull Group emptyGroup,
      @NonNull ImageView avatar, @NonNull TextView title, @NonNull RecyclerView messageList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.root = rootView;
    this.content = content;
    this.emptyText = emptyText;
    this.emptyGroup = emptyGroup;
    this.avatar = avatar;
    this.title = title;
    this.messageList = messageList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the explicit addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(ChatLayoutIds.conversationList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ChatViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ChatViewIds.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = ChatViewIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ChatViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Uses the shared ChatViewIds.recyclerView id; the lookup is limited to descendants of
      // rootView.
      id = ChatViewIds.recyclerView;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = ChatViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ConversationListBinding((ConstraintLayout) rootView, content, emptyText, emptyGroup, avatar, title, messageList, swipeRefresh);
    }
    // Example: if the avatar and title are present but there is no list, id is
    // ChatViewIds.recyclerView when the break fires, and that resource's name goes into the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
