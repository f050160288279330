/*
 * Wraps the message list layout, whose root is a RecyclerView exposed both through getRoot and as
 * messageList. inflate builds it from ChatLayoutIds.messageList, and bind only checks for null and
 * casts.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;

public final class MessageListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView messageList;

    private MessageListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView messageList) {
        this.root = rootView;
        this.messageList = messageList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attachment to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(ChatLayoutIds.messageList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageListBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null root would produce a binding
        // that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done because the list is the root; a root that is not a RecyclerView
        // fails with ClassCastException.
        RecyclerView messageList = (RecyclerView) rootView;
        return new MessageListBinding((RecyclerView) rootView, messageList);
    }
}
