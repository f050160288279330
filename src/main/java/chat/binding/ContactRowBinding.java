/*
 * Binds one contact row. inflate builds ChatLayoutIds.contactRowLayout, and bind resolves the
 * avatar, status icon, name, company and role views beneath its ConstraintLayout root into final
 * fields. All five are required, and the first absent id aborts binding with a
 * NullPointerException naming it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView roleText;

  private ContactRowBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView avatarImage,
      @NonNull ImageView statusIcon, @NonNull TextView nameText, @NonNull TextView companyText,
      @NonNull TextView roleText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.companyText = companyText;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups go avatar, status icon, name, company, role, and a failure stops the sequence, so
   * later views are not searched for. A root that is not a ConstraintLayout fails only at the
   * constructor cast, after all five lookups succeed.
   */
  @NonNull
  public static ContactRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ChatViewIds.contactAvatar;
      CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ChatViewIds.statusIcon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ChatViewIds.contactName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // companyText is found under the detail id, which AvatarTextBinding reads for its subtitle,
      // so renaming that id affects both layouts.
      id = ChatViewIds.detailText;
      TextView companyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = ChatViewIds.roleText;
      TextView roleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      return new ContactRowBinding((ConstraintLayout) rootView, avatarImage, statusIcon, nameText,
          companyText, roleText);
    }
    // id is the last value assigned before break, so a row missing only its role view reports
    // ChatViewIds.roleText.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params are applied. When attachToParent is
    // true, a non-null parent is required.
    View root = inflater.inflate(ChatLayoutIds.contactRowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
