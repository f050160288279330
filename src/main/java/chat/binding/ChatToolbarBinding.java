/*
 * Wraps a toolbar layout whose root is a Toolbar, exposing its title, container, avatar, subtitle
 * and menu icon. It has no inflate method, so it is built by calling bind on an existing view, as
 * ChatConversationBinding does for its toolbar child. bind resolves five children by id in order
 * and only then casts the root, so the root and the toolbar field end up as the same Toolbar. A
 * missing child raises a NullPointerException naming that child's resource id.
 */
package chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the chat toolbar layout.
 */
public final class ChatToolbarBinding implements ViewBinding {

    @NonNull
    private final Toolbar root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A CircleImageView found under ChatViewIds.toolbarAvatar, not under the avatar id the message
     * rows use.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView menuIcon;

    /**
     * Same object as root.
     */
    @NonNull
    public final Toolbar toolbar;

    private ChatToolbarBinding(@NonNull Toolbar root,
            @NonNull TextView chat_chat_sdk_chat_toolbar_title,
            @NonNull ConstraintLayout chat_chat_sdk_chat_toolbar_container,
            @NonNull CircleImageView chat_chat_sdk_chat_toolbar_avatar,
            @NonNull TextView chat_chat_sdk_chat_toolbar_subtitle,
            @NonNull ImageView chat_chat_sdk_chat_toolbar_menu_icon,
            @NonNull Toolbar chat_chat_sdk_chat_toolbar) {
        this.root = root;
        this.titleText = chat_chat_sdk_chat_toolbar_title;
        this.container = chat_chat_sdk_chat_toolbar_container;
        this.avatar = chat_chat_sdk_chat_toolbar_avatar;
        this.subtitleText = chat_chat_sdk_chat_toolbar_subtitle;
        this.menuIcon = chat_chat_sdk_chat_toolbar_menu_icon;
        this.toolbar = chat_chat_sdk_chat_toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return root;
    }

    @NonNull
    public static ChatToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the child that was not found, for the message built after the
        // block.
        missingId: {
            id = ChatViewIds.title;
            TextView chat_chat_sdk_chat_toolbar_title = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_chat_toolbar_title == null) {
                break missingId;
            }

            id = ChatViewIds.container;
            ConstraintLayout chat_chat_sdk_chat_toolbar_container = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_chat_toolbar_container == null) {
                break missingId;
            }

            id = ChatViewIds.toolbarAvatar;
            CircleImageView chat_chat_sdk_chat_toolbar_avatar = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_chat_toolbar_avatar == null) {
                break missingId;
            }

            id = ChatViewIds.subtitle;
            TextView chat_chat_sdk_chat_toolbar_subtitle = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_chat_toolbar_subtitle == null) {
                break missingId;
            }

            id = ChatViewIds.menuIcon;
            ImageView chat_chat_sdk_chat_toolbar_menu_icon = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_chat_toolbar_menu_icon == null) {
                break missingId;
            }

            // Taken by cast rather than by id lookup because it is the view passed in; a root that
            // is not a Toolbar throws ClassCastException here, after all five children were found.
            Toolbar chat_chat_sdk_chat_toolbar = (Toolbar) rootView;

            return new ChatToolbarBinding((Toolbar) rootView, chat_chat_sdk_chat_toolbar_title, chat_chat_sdk_chat_toolbar_container, chat_chat_sdk_chat_toolbar_avatar, chat_chat_sdk_chat_toolbar_subtitle, chat_chat_sdk_chat_toolbar_menu_icon, chat_chat_sdk_chat_toolbar);
        }
        // Resolves the missing id to its resource name; when called from ChatConversationBinding,
        // this exception propagates out of that binding's bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
