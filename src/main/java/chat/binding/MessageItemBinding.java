/*
 * Binds a chat message item. inflate builds ChatLayoutIds.messageItemLayout, and bind finds the
 * sender name, status view, message text, sender avatar, time and action button under the
 * ConstraintLayout root. ShimmerBinding searches its own layout for the same six ids in the same
 * order. All six are required, and the first one missing ends binding with a NullPointerException.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView senderName;

  /**
   * Typed as a plain View, so bind performs no cast for it and accepts any view class under the
   * divider id.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextMessageTextView messageText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Button actionButton;

  private MessageItemBinding(@NonNull ConstraintLayout root, @NonNull TextView senderName,
      @NonNull View statusView, @NonNull TextMessageTextView messageText,
      @NonNull CircleImageView avatarImage, @NonNull TextView timeText,
      @NonNull Button actionButton) {
    this.root = root;
    this.senderName = senderName;
    this.statusView = statusView;
    this.messageText = messageText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Resolves six views in declared order and builds the binding only after all of them succeed.
   * Each step overwrites id before its lookup, so the exception below always names the lookup that
   * failed.
   */
  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ChatViewIds.senderName;
      TextView senderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // statusView is found under the divider id. ChatRoomLayoutBinding uses that id for its divider
      // and ShimmerBinding for a placeholder, so changing it affects all three bindings.
      id = ChatViewIds.divider;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ChatViewIds.messageText;
      // A layout that declares an ordinary TextView under messageText makes this cast throw
      // ClassCastException.
      TextMessageTextView messageText =
          (TextMessageTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ChatViewIds.senderAvatar;
      CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ChatViewIds.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ChatViewIds.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new MessageItemBinding((ConstraintLayout) rootView, senderName, statusView,
          messageText, avatarImage, timeText, actionButton);
    }
    // For example, a message layout without actionButton passes five lookups and reports the
    // resource name of ChatViewIds.actionButton here.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply. When attachToParent is true, a
    // non-null parent is required, and bind runs only after addView.
    View root = inflater.inflate(ChatLayoutIds.messageItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
