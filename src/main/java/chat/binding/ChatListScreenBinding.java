/*
 * Holds typed references to the chat list screen's app bar, recycler view, refresh layout and a
 * banner sub-binding. inflate creates the view tree from the layout resource without attaching it
 * and then delegates to bind, which resolves the four required children by id in order. The banner
 * view is wrapped by ChatBannerBinding.bind, so that layout's own requirements also apply. A
 * missing child stops the lookup and raises a NullPointerException carrying the child's resource
 * name.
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
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import app.binding.ChatBannerBinding;

/**
 * View binding for the chat list layout.
 */
public final class ChatListScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Nested binding for the banner child, built from the view found under ChatViewIds.banner.
     */
    @NonNull
    public final ChatBannerBinding banner;

    private ChatListScreenBinding(@NonNull ConstraintLayout root,
            @NonNull AppBarLayout chat_chat_list_app_bar,
            @NonNull RecyclerView chat_chat_list_chat_list_view,
            @NonNull SwipeRefreshLayout chat_chat_list_refresh_layout,
            @NonNull ChatBannerBinding chat_chat_list_banner) {
        this.root = root;
        this.appBar = chat_chat_list_app_bar;
        this.list = chat_chat_list_chat_list_view;
        this.refreshLayout = chat_chat_list_refresh_layout;
        this.banner = chat_chat_list_banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs; parent
        // is still passed so the inflater can build layout params from it.
        View root = inflater.inflate(ChatLayoutIds.chatList, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break out of this block leaves id pointing at the
        // view that was not found.
        missingId: {
            id = ChatViewIds.appBar;
            AppBarLayout chat_chat_list_app_bar = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_list_app_bar == null) {
                break missingId;
            }

            id = ChatViewIds.recyclerView;
            RecyclerView chat_chat_list_chat_list_view = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_list_chat_list_view == null) {
                break missingId;
            }

            id = ChatViewIds.refreshLayout;
            SwipeRefreshLayout chat_chat_list_refresh_layout = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_list_refresh_layout == null) {
                break missingId;
            }

            id = ChatViewIds.banner;
            View chat_chat_list_banner_v = ViewBindings.findChildViewById(rootView, id);
            if (chat_chat_list_banner_v == null) {
                break missingId;
            }
            // The banner is checked last, so a failure inside ChatBannerBinding.bind appears only
            // after the other three children have been found.
            ChatBannerBinding binding_chat_chat_list_banner = ChatBannerBinding.bind(chat_chat_list_banner_v);

            return new ChatListScreenBinding((ConstraintLayout) rootView, chat_chat_list_app_bar, chat_chat_list_chat_list_view, chat_chat_list_refresh_layout, binding_chat_chat_list_banner);
        }
        // Converts the recorded id to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
