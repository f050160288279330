/*
 * Binds the chat tabs screen: an app bar, a divider, a TabLayout, a ViewPager2, and a search bar
 * wrapped in a nested ChatBannerBinding. inflate builds the tree from ChatLayoutIds.chatTabs and
 * defers to bind, which resolves each id in order and throws for the first one absent. The search
 * bar is first found as a plain View under this root and then handed to ChatBannerBinding.bind, so
 * callers reach its inner views through the nested binding.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import app.binding.ChatBannerBinding;

public final class ChatTabsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Holds a nested binding built from the view found under ChatViewIds.searchBar, not that view
     * itself.
     */
    @NonNull
    public final ChatBannerBinding searchBar;

    @NonNull
    public final ViewPager2 pager;

    private ChatTabsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull View divider, @NonNull TabLayout tabLayout,
            @NonNull ChatBannerBinding searchBar, @NonNull ViewPager2 pager) {
        this.root = rootView;
        this.appBar = appBar;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.searchBar = searchBar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; a true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(ChatLayoutIds.chatTabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTabsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ChatViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ChatViewIds.tabsDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ChatViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ChatViewIds.searchBar;
            View searchBar;
            searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // The nested bind runs before the pager lookup. If it throws, the pager is never
            // checked and the exception comes from that call, not from the missing-id message
            // below.
            ChatBannerBinding binding_searchBar = ChatBannerBinding.bind(searchBar);

            id = ChatViewIds.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new ChatTabsBinding((ConstraintLayout) rootView, appBar, divider, tabLayout,
                    binding_searchBar, pager);
        }
        // id holds whichever lookup failed; for example, a missing tab strip leaves it at
        // ChatViewIds.tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
