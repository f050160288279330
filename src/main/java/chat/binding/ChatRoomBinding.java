/*
 * Gives typed access to the chat room layout: the message list and refresh layout, the empty and
 * progress views, the input row with its attach and send buttons, dividers, an image view, and a
 * quoted-message sub-binding. inflate creates the view tree from the layout resource and calls
 * bind. bind resolves twelve children by id in a fixed order and builds the binding only when
 * every one is found. The quoted-message child is wrapped with ChatParticipant.bind rather than
 * kept as a plain view. The first missing child stops the lookup and is reported by resource name
 * in a NullPointerException.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText;

/**
 * View binding for the chat room layout.
 */
public final class ChatRoomBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Found under ChatViewIds.lottieEmptyView, a different id constant from the emptyView id used
     * by the conversation layout.
     */
    @NonNull
    public final LottieEmptyView emptyView;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageButton attachButton;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final View divider;

    /**
     * Looked up with ChatViewIds.recyclerView, the same id constant the conversation and list
     * bindings use for their lists; this works because each binding searches only under its own
     * root.
     */
    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final View inputDivider;

    /**
     * Holds the result of ChatParticipant.bind on the quoted-message view, not the view itself.
     */
    @NonNull
    public final ChatParticipant quotedMessage;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MessageInputEditText messageInput;

    /**
     * Stores the already-resolved views; being private, it is reached only from bind, so every
     * field is non-null once an instance exists.
     */
    private ChatRoomBinding(@NonNull ConstraintLayout root, @NonNull LottieEmptyView emptyView,
        @NonNull FrameLayout progressContainer, @NonNull ImageView imageView,
        @NonNull ImageButton attachButton, @NonNull FrameLayout bottomContainer,
        @NonNull View divider, @NonNull RecyclerView messageList,
        @NonNull ImageButton sendButton, @NonNull View inputDivider,
        @NonNull ChatParticipant quotedMessage, @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull MessageInputEditText messageInput) {
        this.root = root;
        this.emptyView = emptyView;
        this.progressContainer = progressContainer;
        this.imageView = imageView;
        this.attachButton = attachButton;
        this.bottomContainer = bottomContainer;
        this.divider = divider;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.inputDivider = inputDivider;
        this.quotedMessage = quotedMessage;
        this.refreshLayout = refreshLayout;
        this.messageInput = messageInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's root, which bind
        // casts to ConstraintLayout.
        View root = inflater.inflate(ChatLayoutIds.chatRoom, parent, false);
        // addView needs a non-null parent; passing null together with true throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so a break leaves id at the first missing view.
        // For example, if the send button is absent, the seven checks before it pass and the
        // message names ChatViewIds.sendButton.
        missingId: {
            id = ChatViewIds.lottieEmptyView;
            LottieEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = ChatViewIds.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = ChatViewIds.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = ChatViewIds.attachButton;
            ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
            if (attachButton == null) {
                break missingId;
            }
            id = ChatViewIds.bottomContainer;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = ChatViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = ChatViewIds.recyclerView;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }
            id = ChatViewIds.sendButton;
            ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }
            id = ChatViewIds.inputDivider;
            View inputDivider = ViewBindings.findChildViewById(rootView, id);
            if (inputDivider == null) {
                break missingId;
            }
            id = ChatViewIds.quotedMessage;
            View quotedMessage = ViewBindings.findChildViewById(rootView, id);
            if (quotedMessage == null) {
                break missingId;
            }
            // Binding the quoted view here may throw from ChatParticipant.bind before the refresh
            // layout and the input are checked.
            ChatParticipant binding_quotedMessage = ChatParticipant.bind(quotedMessage);
            id = ChatViewIds.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = ChatViewIds.messageInput;
            MessageInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }
            // The root cast runs after all lookups; a root that is not a ConstraintLayout fails
            // with ClassCastException only at this point.
            return new ChatRoomBinding((ConstraintLayout) rootView, emptyView, progressContainer,
                imageView, attachButton, bottomContainer, divider, messageList,
                sendButton, inputDivider, binding_quotedMessage, refreshLayout,
                messageInput);
        }
        // Converts the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
