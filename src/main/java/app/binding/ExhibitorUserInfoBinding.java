/*
 * Binds a layout that combines a SmallExhibitorInfoView, an included sub-layout wrapped in
 * UserInfoBinding, and a SmallUserInfoView. Unlike the inflate-and-return bindings, inflateInto
 * adds the layout's contents straight into a caller-given parent and then binds against that
 * parent, so getRoot() returns the parent itself. bind looks up the three IDs in order and throws
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class ExhibitorUserInfoBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final SmallExhibitorInfoView exhibitorInfo;

  @NonNull
  public final SmallUserInfoView userInfo;

  @NonNull
  public final UserInfoBinding userInfoInclude;

  private ExhibitorUserInfoBinding(@NonNull View root,
      @NonNull SmallExhibitorInfoView exhibitorInfo, @NonNull UserInfoBinding userInfoInclude,
      @NonNull SmallUserInfoView userInfo) {
    this.root = root;
    this.exhibitorInfo = exhibitorInfo;
    this.userInfoInclude = userInfoInclude;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ExhibitorUserInfoBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated non-null, but this explicit check turns a null into an NPE naming the
    // argument before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null; its return value,
    // the parent itself, is not needed.
    inflater.inflate(ResourceIds.exhibitorUserInfo, parent);
    return bind(parent);
  }

  @NonNull
  public static ExhibitorUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.exhibitorInfo;
      SmallExhibitorInfoView exhibitorInfo = ViewFinder.findView(rootView, id);
      if (exhibitorInfo == null) {
        break missingId;
      }

      id = ViewIds.userInfoInclude;
      View userInfoInclude = ViewFinder.findView(rootView, id);
      if (userInfoInclude == null) {
        break missingId;
      }
      // UserInfoBinding.bind is called before the userInfo lookup, so anything it throws
      // propagates out of this method ahead of that check.
      UserInfoBinding binding_userInfoInclude = UserInfoBinding.bind(userInfoInclude);

      id = ViewIds.userInfo;
      SmallUserInfoView userInfo = ViewFinder.findView(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new ExhibitorUserInfoBinding(rootView, exhibitorInfo, binding_userInfoInclude,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
