/*
 * Binds fragment_list_offline_scans, a ConstraintLayout root holding a LottieEmptyView, a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar. inflate builds the tree and passes
 * it to bind. bind resolves the four children in a fixed order and wraps the toolbar include in a
 * ToolbarBinding. bind returns a complete binding only if every lookup succeeds; otherwise it
 * throws with the resource name of the first missing id.
 */
package app.ui.binding;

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

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;

import app.binding.ToolbarBinding;

public final class OfflineScansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieEmptyView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the ToolbarBinding built from the include under R.id.toolbarLayout, not the include's
     * root view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private OfflineScansBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieEmptyView errorView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineScansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation; the root is attached only by the addView
        // below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_list_offline_scans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineScansBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.errorView;
            // The view stored under errorView has to be a LottieEmptyView, because the lookup's
            // result type follows this declaration and a mismatch throws at the assignment.
            LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind runs after the null check. An exception from ToolbarBinding.bind
            // leaves this method uncaught.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarLayout);

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is of another type.
            return new OfflineScansBinding((ConstraintLayout) rootView, errorView, recyclerView,
                    swipeRefresh, toolbar);
        }
        // id names the lookup that broke out of the block. If errorView is missing, nothing after
        // it is searched and errorView is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
