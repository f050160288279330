/*
 * Wraps a layout whose root is a SmallUserInfoView. inflate builds
 * ChatLayoutIds.smallUserInfoLayout, and bind casts that root and stores it as both root and
 * userInfo, with no child lookups.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import com.dravono.apps.feature.chat.ChatLayoutIds;

public final class SmallUserInfoBinding implements ViewBinding {
  @NonNull
  private final SmallUserInfoView root;

  @NonNull
  public final SmallUserInfoView userInfo;

  private SmallUserInfoBinding(@NonNull SmallUserInfoView root,
      @NonNull SmallUserInfoView userInfo) {
    this.root = root;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public SmallUserInfoView getRoot() {
    return root;
  }

  @NonNull
  public static SmallUserInfoBinding bind(@NonNull View rootView) {
    // Null is checked explicitly, since casting null would succeed and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SmallUserInfoView userInfo = (SmallUserInfoView) rootView;

    return new SmallUserInfoBinding(userInfo, userInfo);
  }

  @NonNull
  public static SmallUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply. When attachToParent is true, a
    // non-null parent is required, and a root of another class makes bind throw
    // ClassCastException.
    View root = inflater.inflate(ChatLayoutIds.smallUserInfoLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
