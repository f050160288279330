/*
 * Gives typed access to a chat list row. inflate builds the row from ChatLayoutIds.chatItemLayout
 * and hands its root to bind, which looks up ten children in a fixed order and returns them in one
 * immutable binding. The child under ChatViewIds.footer is not stored directly: it goes through
 * SeparatorBinding.bind and is exposed as reactions. Any lookup that returns null stops binding
 * and raises a NullPointerException naming that id. A layout change that drops or renames one of
 * these ids therefore fails on the first bind.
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

import com.dravono.apps.core.ui.widget.MultiPersonIconView;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.SeparatorBinding;
import views.ViewFinder;

public final class ChatItemLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final MultiPersonIconView participants;

  @NonNull
  public final TextView status;

  @NonNull
  public final SeparatorBinding reactions;

  @NonNull
  public final TextView badge;

  private ChatItemLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull CircleImageView avatar, @NonNull ImageView icon, @NonNull Button button,
      @NonNull TextView subtitle, @NonNull TextView time, @NonNull MultiPersonIconView participants,
      @NonNull TextView status, @NonNull SeparatorBinding reactions, @NonNull TextView badge) {
    this.root = root;
    this.title = title;
    this.avatar = avatar;
    this.icon = icon;
    this.button = button;
    this.subtitle = subtitle;
    this.time = time;
    this.participants = participants;
    this.status = status;
    this.reactions = reactions;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(ChatLayoutIds.chatItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declared order, so the error names the first missing id in this sequence.
      // If both avatar and badge are absent, id holds ChatViewIds.avatar at the break and the
      // message names avatar.
      id = ChatViewIds.title;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ChatViewIds.avatar;
      CircleImageView avatar = ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ChatViewIds.icon;
      ImageView icon = ViewFinder.find(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ChatViewIds.actionButton;
      Button button = ViewFinder.find(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ChatViewIds.subtitle;
      TextView subtitle = ViewFinder.find(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ChatViewIds.time;
      TextView time = ViewFinder.find(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ChatViewIds.participants;
      MultiPersonIconView participants = ViewFinder.find(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = ChatViewIds.status;
      TextView status = ViewFinder.find(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ChatViewIds.footer;
      View reactions = ViewFinder.find(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      // Runs only after the footer lookup passes. A problem inside the footer surfaces from
      // SeparatorBinding.bind before badge is even checked.
      SeparatorBinding binding_reactions = SeparatorBinding.bind(reactions);

      id = ChatViewIds.badge;
      TextView badge = ViewFinder.find(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root of the wrong type shows up
      // as ClassCastException here, after all ten views were found, rather than as the
      // missing-view message.
      return new ChatItemLayoutBinding((ConstraintLayout) rootView, title, avatar, icon, button,
          subtitle, time, participants, status, binding_reactions, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
