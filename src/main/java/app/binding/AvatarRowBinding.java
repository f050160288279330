/*
 * Binds an avatar image and a title text found under a given view. bind works on any view that
 * already contains both IDs. inflate adds the row's views straight into the parent and then binds
 * on that parent. A missing view ends in a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class AvatarRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final TextView txtTitle;

  private AvatarRowBinding(@NonNull View rootView, @NonNull ShapeableImageView imgAvatar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break it names the view that was
    // not found. For example, it holds avatarText when the image exists but the text does not.
    int id;
    missingId: {
      id = ViewIds.avatarImage;
      ShapeableImageView imgAvatar = ViewFinder.findView(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = ViewIds.avatarText;
      TextView txtTitle = ViewFinder.findView(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AvatarRowBinding(rootView, imgAvatar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind searches parent and the
    // binding's root is parent itself rather than a new view.
    inflater.inflate(ResourceIds.avatarRow, parent);
    return bind(parent);
  }
}
