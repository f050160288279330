/*
 * Binds the chat_header layout, a ConstraintLayout holding an icon and a title, to typed fields.
 * inflate() creates the view unattached and then calls bind(). bind() finds both children by id in
 * order and throws a NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class ChatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * rootLayout and contentLayout receive the same object, the root view, so either field reaches
   * it.
   */
  private ChatHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull
      ConstraintLayout contentLayout, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the new view gets layout params from it, but attaching is left to the
    // explicit addView below. That addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(ChatLayoutIds.chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The icon is checked first, so if both views are missing the error names the icon's id.
      id = ChatViewIds.iconView;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ChatViewIds.titleView;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ChatHeaderBinding((ConstraintLayout) rootView, contentLayout, iconView,
          titleView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
