/*
 * Holds typed references to a profile header under a ConstraintLayout root: an avatar, two Space
 * views, a Guideline, a FrameLayout container and three text views. inflate builds the tree from
 * ChatLayoutIds.profileHeaderLayout and passes the root to bind, which resolves the eight ids in
 * order and returns them together. The first lookup that returns null stops binding and throws a
 * NullPointerException naming that id. Views used only for layout, such as the spacers and the
 * guideline, must therefore keep their ids too.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ProfileHeaderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Space spacerStart;

  @NonNull
  public final Guideline guideline;

  /**
   * Unlike CardContentBinding, where container is the root itself, this is a separate FrameLayout
   * child found under ChatViewIds.container.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final Space spacerEnd;

  private ProfileHeaderBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView avatar,
      @NonNull Space spacerStart, @NonNull Guideline guideline, @NonNull FrameLayout container,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView detail,
      @NonNull Space spacerEnd) {
    this.root = root;
    this.avatar = avatar;
    this.spacerStart = spacerStart;
    this.guideline = guideline;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.spacerEnd = spacerEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the binding root is the inflated view; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(ChatLayoutIds.profileHeaderLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Order decides the message. With spacerStart and detail both missing, id still holds
      // ChatViewIds.spacerStart at the break, so that name is reported.
      id = ChatViewIds.profileAvatar;
      CircleImageView avatar = ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ChatViewIds.spacerStart;
      Space spacerStart = ViewFinder.find(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = ChatViewIds.guideline;
      Guideline guideline = ViewFinder.find(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ChatViewIds.container;
      FrameLayout container = ViewFinder.find(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ChatViewIds.profileTitle;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ChatViewIds.profileSubtitle;
      TextView subtitle = ViewFinder.find(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ChatViewIds.detail;
      TextView detail = ViewFinder.find(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = ChatViewIds.spacerEnd;
      Space spacerEnd = ViewFinder.find(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      // The root is cast only once all eight views are found, so a wrong root type surfaces as
      // ClassCastException after a complete lookup.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, avatar, spacerStart, guideline,
          container, title, subtitle, detail, spacerEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
