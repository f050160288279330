/*
 * Binds a layout whose root is itself a SwipeRefreshLayout to a nested card-button binding, a
 * NestedScrollView and a RecyclerView. inflate loads it unattached, adds it to parent on request
 * and calls bind. bind resolves the included view, delegates that subtree to
 * CardButtonBinding.bind, then finds the other two children by id.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.ActionIds;
import app.resources.ids.LayoutRes;

import app.binding.CardButtonBinding;

public final class SwipeListBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout root;

    /**
     * Built from the included subtree, so its own views are checked by CardButtonBinding rather
     * than here.
     */
    @NonNull
    public final CardButtonBinding includeBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as root, exposed under a second name.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private SwipeListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardButtonBinding includeBinding,
                             @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
                             @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.includeBinding = includeBinding;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.swipeListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeListBinding bind(@NonNull View rootView) {
        // Finding the include by its own id first means a missing include reports that id, not one
        // of the views inside it.
        View include = ViewBindings.findChildViewById(rootView, ActionIds.includeBindingId);
        if (include == null) {
            throw missingId(rootView, ActionIds.includeBindingId);
        }
        // Any missing view inside the include throws from CardButtonBinding.bind, before
        // scrollView or recyclerView are looked up.
        CardButtonBinding includeBinding = CardButtonBinding.bind(include);

        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, ActionIds.scrollViewId);
        if (scrollView == null) {
            throw missingId(rootView, ActionIds.scrollViewId);
        }

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ActionIds.recyclerViewId);
        if (recyclerView == null) {
            throw missingId(rootView, ActionIds.recyclerViewId);
        }

        // No lookup is made because the refresh layout is the root. This cast and the one below
        // both throw ClassCastException if the root has another class.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        return new SwipeListBinding((SwipeRefreshLayout) rootView, includeBinding, scrollView, recyclerView, swipeRefresh);
    }

    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
