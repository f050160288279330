/*
 * Binds the message composer: a LinearLayout holding an input field, a counter text, send and
 * attach buttons, a status text, a suggestion list, a divider, and an attachments section wrapped
 * in a nested AppBarBinding. inflate creates the tree from ChatLayoutIds.messageComposer and calls
 * bind, which resolves eight children in a fixed order. It returns a binding only when all eight
 * are present; otherwise it throws, naming the first missing one. The attachments view is found
 * under this root and bound by AppBarBinding.bind before any other lookup.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.SwapEditText;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import app.binding.AppBarBinding;

public final class MessageComposerBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, and bind casts rootView to it, so a layout with a different root
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Nested binding built from the view found under ChatViewIds.attachments, not that view
     * itself.
     */
    @NonNull
    public final AppBarBinding attachments;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final SwapEditText input;

    @NonNull
    public final TextView counter;

    @NonNull
    public final Button attachButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView suggestions;

    @NonNull
    public final View divider;

    private MessageComposerBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarBinding attachments, @NonNull Button sendButton,
            @NonNull SwapEditText input, @NonNull TextView counter, @NonNull Button attachButton,
            @NonNull TextView statusText, @NonNull RecyclerView suggestions,
            @NonNull View divider) {
        this.root = rootView;
        this.attachments = attachments;
        this.sendButton = sendButton;
        this.input = input;
        this.counter = counter;
        this.attachButton = attachButton;
        this.statusText = statusText;
        this.suggestions = suggestions;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageComposerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false avoids a double attach: the view is added explicitly below only when requested,
        // which requires a non-null parent.
        View root = inflater.inflate(ChatLayoutIds.messageComposer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageComposerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ChatViewIds.attachments;
            View attachments;
            attachments = ViewBindings.findChildViewById(rootView, id);
            if (attachments == null) {
                break missingId;
            }
            // Runs before the send button lookup. If this nested bind throws, no later view is
            // checked and the missing-id message below is not produced.
            AppBarBinding binding_attachments = AppBarBinding.bind(attachments);

            id = ChatViewIds.sendButton;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = ChatViewIds.input;
            SwapEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ChatViewIds.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = ChatViewIds.attachButton;
            Button attachButton = ViewBindings.findChildViewById(rootView, id);
            if (attachButton == null) {
                break missingId;
            }

            id = ChatViewIds.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The suggestion list is found by the shared ChatViewIds.recyclerView id, searched
            // only beneath this root.
            id = ChatViewIds.recyclerView;
            RecyclerView suggestions = ViewBindings.findChildViewById(rootView, id);
            if (suggestions == null) {
                break missingId;
            }

            id = ChatViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new MessageComposerBinding((LinearLayout) rootView, binding_attachments, sendButton, input, counter, attachButton, statusText, suggestions, divider);
        }
        // This local shares its name with the label, but Java keeps labels in a separate
        // namespace, so they do not clash. Example: if every view up to the status text exists but
        // the list does not, id is ChatViewIds.recyclerView here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
