/*
 * Holds typed references to the views of the avatar-and-text layout. inflate builds
 * ChatLayoutIds.avatarTextLayout and hands its root to bind, which looks up four child views by id
 * and returns them with the root in one immutable object. bind requires all four views, and the
 * first one it cannot find stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private AvatarTextBinding(@NonNull ConstraintLayout root, @NonNull View dividerView,
      @NonNull CircleImageView avatarImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up the divider, profile image, title and detail views in that order. Each cast throws
   * ClassCastException if the view under that id has another type. The root itself must be a
   * ConstraintLayout for the final constructor call to succeed.
   */
  @NonNull
  public static AvatarTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ChatViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ChatViewIds.profileImage;
      CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ChatViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The detail id is also read by ContactRowBinding, where it backs the company text, so
      // renaming it affects both bindings.
      id = ChatViewIds.detailText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new AvatarTextBinding((ConstraintLayout) rootView, dividerView, avatarImage, titleText,
          subtitleText);
    }
    // For example, if the title view is absent, id still holds ChatViewIds.titleText, so the
    // message names that resource in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params are still applied. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(ChatLayoutIds.avatarTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
