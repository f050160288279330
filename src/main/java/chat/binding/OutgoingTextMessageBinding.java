/*
 * Wraps the outgoing text message layout, whose root is a TextMessageTextView used both as getRoot
 * and as messageText. inflate builds it from ChatLayoutIds.outgoingTextMessage, and bind performs
 * only a null check and a cast.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;

public final class OutgoingTextMessageBinding implements ViewBinding {
    @NonNull
    private final TextMessageTextView root;

    @NonNull
    public final TextMessageTextView messageText;

    private OutgoingTextMessageBinding(@NonNull TextMessageTextView rootView,
            @NonNull TextMessageTextView messageText) {
        this.root = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public TextMessageTextView getRoot() {
        return root;
    }

    @NonNull
    public static OutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView, not by the inflater; a true flag with a null
        // parent fails there.
        View root = inflater.inflate(ChatLayoutIds.outgoingTextMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutgoingTextMessageBinding bind(@NonNull View rootView) {
        // The casts below accept null, so without this check a null root would yield a binding
        // holding null instead of failing here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // messageText is the root itself; a root of any other type fails with ClassCastException.
        TextMessageTextView messageText = (TextMessageTextView) rootView;
        return new OutgoingTextMessageBinding((TextMessageTextView) rootView, messageText);
    }
}
