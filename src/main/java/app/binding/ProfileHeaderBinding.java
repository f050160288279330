/*
 * Binds a profile header of seven views: title, subtitle, label and status texts, an avatar
 * ImageView, a ShapeableImageView photo and a Space. inflate creates the tree detached and passes
 * its root to bind, which resolves each child by ID in turn and constructs the immutable holder
 * only after all seven are found. Several fields read IDs with a header prefix, while photo,
 * status and spacer use unprefixed IDs, so layout changes must follow the ViewIds names, not the
 * field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView status;

  @NonNull
  public final Space spacer;

  private ProfileHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull ImageView avatar, @NonNull TextView subtitle, @NonNull ShapeableImageView photo,
      @NonNull TextView label, @NonNull TextView status, @NonNull Space spacer) {
    this.root = root;
    this.title = title;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.photo = photo;
    this.label = label;
    this.status = status;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.headerTitle;
      TextView title = (TextView) ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.headerIcon;
      // avatar only needs an ImageView, but photo below needs the narrower ShapeableImageView, so
      // swapping the two views in the layout leaves this cast working and makes the photo cast
      // fail.
      ImageView avatar = (ImageView) ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.headerSubtitle;
      TextView subtitle = (TextView) ViewFinder.find(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.photo;
      ShapeableImageView photo = (ShapeableImageView) ViewFinder.find(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ViewIds.headerLabel;
      TextView label = (TextView) ViewFinder.find(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.status;
      TextView status = (TextView) ViewFinder.find(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      // Even a Space with no content is mandatory: if spacer is absent, the whole bind fails,
      // although the other six views were found.
      Space spacer = (Space) ViewFinder.find(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ProfileHeaderBinding((ConstraintLayout) rootView, title, avatar, subtitle, photo,
          label, status, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
