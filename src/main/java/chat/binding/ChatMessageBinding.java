/*
 * Binds a chat message row layout, exposing its avatar, two text views and an action button
 * alongside the root. inflate builds the view from the layout resource and calls bind, which casts
 * the root first and then looks up four children by id in order. The content field is not looked
 * up: it is the root itself, so root and content always refer to the same ConstraintLayout. A
 * child that is not found ends the lookup with a NullPointerException naming its resource id.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

/**
 * View binding for the chat message layout.
 */
public final class ChatMessageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Same object as root; bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView avatar;

    /**
     * Populated from the view with id ChatViewIds.message, not from a separate name id.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final Button actionButton;

    private ChatMessageBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout chat_chat_sdk_message_view_content,
            @NonNull ImageView chat_chat_sdk_message_view_avatar,
            @NonNull TextView chat_chat_sdk_message_view_name,
            @NonNull TextView chat_chat_sdk_message_view_time,
            @NonNull Button chat_chat_sdk_message_view_action_button) {
        this.root = root;
        this.content = chat_chat_sdk_message_view_content;
        this.avatar = chat_chat_sdk_message_view_avatar;
        this.nameText = chat_chat_sdk_message_view_name;
        this.timeText = chat_chat_sdk_message_view_time;
        this.actionButton = chat_chat_sdk_message_view_action_button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(ChatLayoutIds.chatMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageBinding bind(@NonNull View rootView) {
        int id;
        // Cast before any lookup, so a root of another type fails with ClassCastException before a
        // missing child could be reported.
        ConstraintLayout chat_chat_sdk_message_view = (ConstraintLayout) rootView;
        // Breaking out of this block leaves id at the lookup that failed.
        missingId: {
            id = ChatViewIds.avatar;
            ImageView chat_chat_sdk_message_view_avatar = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_message_view_avatar == null) {
                break missingId;
            }

            id = ChatViewIds.message;
            TextView chat_chat_sdk_message_view_name = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_message_view_name == null) {
                break missingId;
            }

            id = ChatViewIds.time;
            TextView chat_chat_sdk_message_view_time = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_message_view_time == null) {
                break missingId;
            }

            id = ChatViewIds.actionButton;
            Button chat_chat_sdk_message_view_action_button = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_message_view_action_button == null) {
                break missingId;
            }

            // The root is passed twice, once as root and once as content.
            return new ChatMessageBinding(chat_chat_sdk_message_view, chat_chat_sdk_message_view, chat_chat_sdk_message_view_avatar, chat_chat_sdk_message_view_name, chat_chat_sdk_message_view_time, chat_chat_sdk_message_view_action_button);
        }
        // Only reached through a break; the id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
