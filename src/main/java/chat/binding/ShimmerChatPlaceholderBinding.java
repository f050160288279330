/*
 * Binds a loading placeholder layout whose root is a ShimmerFrameLayout holding five placeholder
 * views. inflate creates the view from the layout resource and calls bind, which casts the root
 * first and then finds the five placeholders by id, one after another. The root is stored twice,
 * as root and as shimmerContainer, so both fields point at the same layout. The first placeholder
 * that cannot be found ends the lookup with a NullPointerException naming its resource id.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

/**
 * View binding for the shimmering chat placeholder layout.
 */
public final class ShimmerChatPlaceholderBinding implements ViewBinding {

    @NonNull
    private final ShimmerFrameLayout root;

    /**
     * Same object as root; bind assigns the cast root view to both.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Typed as plain View, as are the other four placeholders, so any widget carrying the id
     * satisfies the lookup.
     */
    @NonNull
    public final View placeholder1;

    @NonNull
    public final View placeholder2;

    @NonNull
    public final View placeholder3;

    @NonNull
    public final View placeholder4;

    @NonNull
    public final View placeholder5;

    private ShimmerChatPlaceholderBinding(@NonNull ShimmerFrameLayout root,
            @NonNull ShimmerFrameLayout chat_shimmer_chat_placeholder_shimmer_container,
            @NonNull View chat_shimmer_chat_placeholder_view1,
            @NonNull View chat_shimmer_chat_placeholder_view2,
            @NonNull View chat_shimmer_chat_placeholder_view3,
            @NonNull View chat_shimmer_chat_placeholder_view4,
            @NonNull View chat_shimmer_chat_placeholder_view5) {
        this.root = root;
        this.shimmerContainer = chat_shimmer_chat_placeholder_shimmer_container;
        this.placeholder1 = chat_shimmer_chat_placeholder_view1;
        this.placeholder2 = chat_shimmer_chat_placeholder_view2;
        this.placeholder3 = chat_shimmer_chat_placeholder_view3;
        this.placeholder4 = chat_shimmer_chat_placeholder_view4;
        this.placeholder5 = chat_shimmer_chat_placeholder_view5;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the ShimmerFrameLayout root; a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(ChatLayoutIds.shimmerChatPlaceholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerChatPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Cast before any lookup, so a root of another type fails with ClassCastException before
        // any placeholder is checked.
        ShimmerFrameLayout chat_shimmer_chat_placeholder_shimmer_container = (ShimmerFrameLayout) rootView;
        // id is set before each search. For example, if placeholder3 is absent, placeholder1 and
        // placeholder2 pass and the break leaves id at ChatViewIds.placeholder3.
        missingId: {
            id = ChatViewIds.placeholder1;
            View chat_shimmer_chat_placeholder_view1 = ViewBindings.findChildViewById(rootView, id);
            if (chat_shimmer_chat_placeholder_view1 == null) {
                break missingId;
            }

            id = ChatViewIds.placeholder2;
            View chat_shimmer_chat_placeholder_view2 = ViewBindings.findChildViewById(rootView, id);
            if (chat_shimmer_chat_placeholder_view2 == null) {
                break missingId;
            }

            id = ChatViewIds.placeholder3;
            View chat_shimmer_chat_placeholder_view3 = ViewBindings.findChildViewById(rootView, id);
            if (chat_shimmer_chat_placeholder_view3 == null) {
                break missingId;
            }

            id = ChatViewIds.placeholder4;
            View chat_shimmer_chat_placeholder_view4 = ViewBindings.findChildViewById(rootView, id);
            if (chat_shimmer_chat_placeholder_view4 == null) {
                break missingId;
            }

            id = ChatViewIds.placeholder5;
            View chat_shimmer_chat_placeholder_view5 = ViewBindings.findChildViewById(rootView, id);
            if (chat_shimmer_chat_placeholder_view5 == null) {
                break missingId;
            }

            // The cast root fills both the root and shimmerContainer parameters.
            return new ShimmerChatPlaceholderBinding(chat_shimmer_chat_placeholder_shimmer_container, chat_shimmer_chat_placeholder_shimmer_container, chat_shimmer_chat_placeholder_view1, chat_shimmer_chat_placeholder_view2, chat_shimmer_chat_placeholder_view3, chat_shimmer_chat_placeholder_view4, chat_shimmer_chat_placeholder_view5);
        }
        // Resolves the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
