/*
 * Binds the user avatar layout: a ConstraintLayout root containing a CircleImageView and two
 * TextViews for the name and subtitle. inflate builds it from ChatLayoutIds.userAvatar, and bind
 * looks up the three children in order, throwing with the first missing id.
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

public final class UserAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Typed as CircleImageView, so the layout must put that widget under ChatViewIds.userAvatar; a
     * different class under that id fails with ClassCastException in bind.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subtitle;

    private UserAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
            @NonNull TextView name, @NonNull TextView subtitle) {
        this.root = rootView;
        this.avatar = avatar;
        this.name = name;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets the parent supply layout params without attaching; the addView below needs a
        // non-null parent.
        View root = inflater.inflate(ChatLayoutIds.userAvatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAvatarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = ChatViewIds.userAvatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ChatViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ChatViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast throws ClassCastException
            // for a root of another type.
            return new UserAvatarBinding((ConstraintLayout) rootView, avatar, name, subtitle);
        }
        // Example: if the avatar is found but the name view is missing, id is ChatViewIds.name at
        // the break, and its resource name ends the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
