/*
 * Binds the chat_detail layout to typed view fields. inflate() builds the layout unattached,
 * optionally adds it to the parent, then passes it to bind(). bind() looks up the icon, title,
 * subtitle and action button by id and throws a NullPointerException naming the first id it cannot
 * find. The root itself is cast to ConstraintLayout and serves as both the root and contentLayout.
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

public final class ChatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ChatDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull
      ConstraintLayout contentLayout, @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull Button actionButton) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the new view take layout params from it without being
    // added. The add happens below only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(ChatLayoutIds.chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException rather
      // than the missing-view error.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ChatViewIds.detailIconView;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ChatViewIds.titleView;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ChatViewIds.subtitleView;
      final TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ChatViewIds.actionButton;
      final Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ChatDetailBinding((ConstraintLayout) rootView, contentLayout, iconView, titleView,
          subtitleView, actionButton);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, a
    // layout lacking the subtitle reports the subtitleView resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
