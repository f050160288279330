/*
 * Binds a text message row layout: avatar, message body as TextMessageTextView, time label and
 * action button, with the root doubling as the content container. inflate turns the layout
 * resource into an unattached view and hands it to bind. bind casts the root and then resolves the
 * four children by id in a fixed order. Each lookup records its id first, so the first one that
 * returns null is the one named in the thrown NullPointerException. ChatTextMessageAltBinding
 * resolves the same ids against a different layout resource.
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
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;

/**
 * View binding for the chat text message layout.
 */
public final class ChatTextMessageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Not looked up separately; bind passes the root view here.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView avatar;

    /**
     * Filled from ChatViewIds.message; the declared type makes the lookup's assignment a cast to
     * TextMessageTextView.
     */
    @NonNull
    public final TextMessageTextView messageText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final Button actionButton;

    private ChatTextMessageBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout chat_chat_sdk_text_message_view_content,
            @NonNull ImageView chat_chat_sdk_text_message_view_avatar,
            @NonNull TextMessageTextView chat_chat_sdk_text_message_view_message,
            @NonNull TextView chat_chat_sdk_text_message_view_time,
            @NonNull Button chat_chat_sdk_text_message_view_action_button) {
        this.root = root;
        this.content = chat_chat_sdk_text_message_view_content;
        this.avatar = chat_chat_sdk_text_message_view_avatar;
        this.messageText = chat_chat_sdk_text_message_view_message;
        this.timeText = chat_chat_sdk_text_message_view_time;
        this.actionButton = chat_chat_sdk_text_message_view_action_button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatTextMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind sees the row's root; with attachToParent true, a null
        // parent throws in addView.
        View root = inflater.inflate(ChatLayoutIds.chatTextMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTextMessageBinding bind(@NonNull View rootView) {
        int id;
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any
        // child is searched.
        ConstraintLayout chat_chat_sdk_text_message_view = (ConstraintLayout) rootView;
        missingId: {
            id = ChatViewIds.avatar;
            ImageView chat_chat_sdk_text_message_view_avatar = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_text_message_view_avatar == null) {
                break missingId;
            }

            id = ChatViewIds.message;
            TextMessageTextView chat_chat_sdk_text_message_view_message = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_text_message_view_message == null) {
                break missingId;
            }

            id = ChatViewIds.time;
            TextView chat_chat_sdk_text_message_view_time = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_text_message_view_time == null) {
                break missingId;
            }

            // Last required child; if it is missing, the avatar, message and time lookups have
            // already passed and id still holds ChatViewIds.actionButton for the message.
            id = ChatViewIds.actionButton;
            Button chat_chat_sdk_text_message_view_action_button = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_sdk_text_message_view_action_button == null) {
                break missingId;
            }

            // The same view is supplied as root and as content.
            return new ChatTextMessageBinding(chat_chat_sdk_text_message_view, chat_chat_sdk_text_message_view, chat_chat_sdk_text_message_view_avatar, chat_chat_sdk_text_message_view_message, chat_chat_sdk_text_message_view_time, chat_chat_sdk_text_message_view_action_button);
        }
        // Runs only after a break, resolving the id to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
