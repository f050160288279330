/*
 * Binds the views of the chat request layout: a ConstraintLayout holding a title, a subtitle, an
 * avatar, and accept and decline buttons. inflate creates the tree from ChatLayoutIds.chatRequest
 * and passes it to bind. bind checks each required child in order and throws, naming the first one
 * that is absent.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class ChatRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * This is the same object as the root, because bind casts rootView itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subtitle;

  private ChatRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ConstraintLayout container, @NonNull Button acceptButton,
      @NonNull Button declineButton, @NonNull ImageView avatar, @NonNull TextView subtitle) {
    this.root = rootView;
    this.title = title;
    this.container = container;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.avatar = avatar;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.chatRequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ChatViewIds.requestTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the container is the root view and cannot be
      // missing. The cast fails with ClassCastException if the root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ChatViewIds.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = ChatViewIds.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = ChatViewIds.requestAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ChatViewIds.requestSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and container hold the same
      // reference.
      return new ChatRequestBinding((ConstraintLayout) rootView, title, container, acceptButton, declineButton, avatar, subtitle);
    }
    // Reached only through a break, so id names the first missing view. For example, it is
    // ChatViewIds.acceptButton when the title is present but the accept button is not.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
