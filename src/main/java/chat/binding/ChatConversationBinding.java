/*
 * Wraps the inflated chat conversation layout and keeps typed references to its app bar, nested
 * toolbar, empty view, list and refresh layout. inflate turns the layout resource into a view and
 * hands it to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only if all of them are present. The toolbar child is itself wrapped by
 * ChatToolbarBinding.bind, so this binding also depends on that layout's children. A missing view
 * ends the lookup and raises a NullPointerException naming its resource id.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

/**
 * View binding for the chat conversation layout.
 */
public final class ChatConversationBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A nested binding rather than a view; its own fields give access to the toolbar's title,
     * avatar and other children.
     */
    @NonNull
    public final ChatToolbarBinding toolbar;

    @NonNull
    public final LottieEmptyView emptyView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private ChatConversationBinding(@NonNull ConstraintLayout root,
            @NonNull AppBarLayout chat_chat_conversation_app_bar,
            @NonNull ChatToolbarBinding chat_chat_conversation_chat_toolbar,
            @NonNull LottieEmptyView chat_chat_conversation_empty_view,
            @NonNull RecyclerView chat_chat_conversation_list_view,
            @NonNull SwipeRefreshLayout chat_chat_conversation_refresh_layout) {
        this.root = root;
        this.appBar = chat_chat_conversation_app_bar;
        this.toolbar = chat_chat_conversation_chat_toolbar;
        this.emptyView = chat_chat_conversation_empty_view;
        this.list = chat_chat_conversation_list_view;
        this.refreshLayout = chat_chat_conversation_refresh_layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so bind always gets the layout's
        // own root rather than the parent; passing parent still lets the inflater build layout
        // params for it.
        View root = inflater.inflate(ChatLayoutIds.chatConversation, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatConversationBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out, leaving id set to the view that was
        // missing so the code after the block can name it.
        missingId: {
            id = ChatViewIds.appBar;
            AppBarLayout chat_chat_conversation_app_bar = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_conversation_app_bar == null) {
                break missingId;
            }

            id = ChatViewIds.chatToolbar;
            View chat_chat_conversation_chat_toolbar_v = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_conversation_chat_toolbar_v == null) {
                break missingId;
            }
            // Binding the toolbar here can throw its own NullPointerException for a missing
            // toolbar child, before the empty view and later views are checked.
            ChatToolbarBinding binding_chat_chat_conversation_chat_toolbar = ChatToolbarBinding.bind(chat_chat_conversation_chat_toolbar_v);

            id = ChatViewIds.emptyView;
            LottieEmptyView chat_chat_conversation_empty_view = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_conversation_empty_view == null) {
                break missingId;
            }

            id = ChatViewIds.recyclerView;
            RecyclerView chat_chat_conversation_list_view = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_conversation_list_view == null) {
                break missingId;
            }

            id = ChatViewIds.refreshLayout;
            SwipeRefreshLayout chat_chat_conversation_refresh_layout = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_conversation_refresh_layout == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ChatConversationBinding((ConstraintLayout) rootView, chat_chat_conversation_app_bar, binding_chat_chat_conversation_chat_toolbar, chat_chat_conversation_empty_view, chat_chat_conversation_list_view, chat_chat_conversation_refresh_layout);
        }
        // Reached only via break; getResourceName turns the numeric id into its package:type/entry
        // name, so a missing list view is reported by its resource name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
