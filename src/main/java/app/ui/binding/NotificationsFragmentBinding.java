/*
 * Binds fragment_notifications: a ConstraintLayout root holding a LottieEmptyView, a RecyclerView,
 * a SwipeRefreshLayout and an included app bar. bind resolves these four children in a fixed order
 * and wraps the app bar include in an AppBarBinding. A missing child stops the lookups and
 * produces an exception naming its id. inflate only creates the view tree and optionally attaches
 * it before delegating to bind. Unlike FragmentLanguageBinding, FragmentMeBinding and
 * OfflineScansBinding, the toolbar field here holds an AppBarBinding rather than a ToolbarBinding.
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

import app.binding.AppBarBinding;

public final class NotificationsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieEmptyView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Typed as AppBarBinding and bound from the include under R.id.toolbarLayout, so code written
     * against ToolbarBinding cannot use this field as it stands.
     */
    @NonNull
    public final AppBarBinding toolbar;

    private NotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieEmptyView errorView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppBarBinding toolbar) {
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
    public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets layout params from parent; the addView below
        // attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsFragmentBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Lookup order is errorView, recyclerView, swipeRefresh, then toolbarLayout, and the first
        // null ends the block with id set to that lookup.
        missingId: {
            id = R.id.errorView;
            // errorView here must be a LottieEmptyView. A view of another type under this id fails the
            // assignment with ClassCastException.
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
            // Runs only once the include root is known to be non-null. A failure inside
            // AppBarBinding.bind is not caught here and propagates to the caller.
            AppBarBinding toolbar = AppBarBinding.bind(toolbarLayout);

            // The root must be a ConstraintLayout for this cast to succeed.
            return new NotificationsFragmentBinding((ConstraintLayout) rootView, errorView,
                    recyclerView, swipeRefresh, toolbar);
        }
        // Reached only after a break. With both swipeRefresh and toolbarLayout missing, the
        // message names swipeRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
