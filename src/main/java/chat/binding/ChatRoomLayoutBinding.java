/*
 * Binds the chat room screen. inflate builds ChatLayoutIds.chatRoomLayout and passes the result to
 * bind, which resolves thirteen child views by id and stores them as final fields; among them are
 * the message list, the input field, the send and attach controls, the loader and the refresh
 * layout. The root ConstraintLayout doubles as the container field, so both refer to one view.
 * Lookups run in a fixed order, and the first absent id ends binding with a NullPointerException
 * naming that id.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText;

public final class ChatRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Public alias of the private root field, since bind passes the same view for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView bannerText;

  /**
   * A ConstraintLayout Group, so setting its visibility changes all the widgets it references
   * together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MessageInputEditText messageInput;

  private ChatRoomLayoutBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull TextView bannerText, @NonNull Group emptyGroup,
      @NonNull ImageView avatarImage, @NonNull TextView subtitleText,
      @NonNull ImageView backImage, @NonNull DravonoLoader loader,
      @NonNull FrameLayout loadingContainer, @NonNull ImageView attachImage,
      @NonNull RecyclerView messageList, @NonNull ImageButton sendButton, @NonNull View divider,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MessageInputEditText messageInput) {
    this.root = root;
    this.container = container;
    this.bannerText = bannerText;
    this.emptyGroup = emptyGroup;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.backImage = backImage;
    this.loader = loader;
    this.loadingContainer = loadingContainer;
    this.attachImage = attachImage;
    this.messageList = messageList;
    this.sendButton = sendButton;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.messageInput = messageInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Returns a binding only when all thirteen lookups succeed. Each cast throws ClassCastException
   * when the view under that id is of another type, such as a plain EditText where a
   * MessageInputEditText is expected.
   */
  @NonNull
  public static ChatRoomLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException before any missing-view check runs.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // A missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ChatViewIds.bannerText;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = ChatViewIds.emptyGroup;
      Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = ChatViewIds.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ChatViewIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ChatViewIds.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ChatViewIds.loader;
      DravonoLoader loader = (DravonoLoader) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ChatViewIds.loadingContainer;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ChatViewIds.attachImage;
      ImageView attachImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = ChatViewIds.messageList;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = ChatViewIds.sendButton;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ChatViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ChatViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ChatViewIds.messageInput;
      MessageInputEditText messageInput =
          (MessageInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      // container is passed twice: once as root and once as the container field.
      return new ChatRoomLayoutBinding(container, container, bannerText, emptyGroup, avatarImage,
          subtitleText, backImage, loader, loadingContainer, attachImage, messageList, sendButton,
          divider, refreshLayout, messageInput);
    }
    // Reached only through break, so id holds the lookup that failed. For example, a layout
    // without the send button yields the name of ChatViewIds.sendButton, and the views after it
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ChatRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent's layout params still apply, then adds the view to
    // parent only on request; a true attachToParent with a null parent fails at addView. bind runs
    // after addView, so a missing view throws with root already attached.
    View root = inflater.inflate(ChatLayoutIds.chatRoomLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
