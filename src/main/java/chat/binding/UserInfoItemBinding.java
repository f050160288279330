/*
 * Binds a user info list item: a ConstraintLayout root holding an ImageButton and a
 * SmallUserInfoView. inflate builds it from ChatLayoutIds.userInfoItem, and bind resolves both
 * children, returning a binding or throwing for the first one missing.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class UserInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final SmallUserInfoView userInfo;

  private UserInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton moreButton,
      @NonNull SmallUserInfoView userInfo) {
    this.root = rootView;
    this.moreButton = moreButton;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(ChatLayoutIds.userInfoItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before userInfo, so if both views are absent the message names
      // ChatViewIds.moreButton.
      id = ChatViewIds.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = ChatViewIds.userInfo;
      // The result is cast to SmallUserInfoView at this assignment, so a view of another class
      // under this id throws ClassCastException.
      SmallUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new UserInfoItemBinding((ConstraintLayout) rootView, moreButton, userInfo);
    }
    // id always matches the failed lookup, because every break directly follows the assignment of
    // the id just searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
