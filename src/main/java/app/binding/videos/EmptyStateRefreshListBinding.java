/*
 * Binds the layout VideosLayouts.emptyStateRefreshList to typed fields for a toolbar, an
 * empty-state view, a loader, a list and a swipe-to-refresh container. inflate creates the tree
 * and hands its root to bind. bind checks each required child in turn and throws on the first one
 * missing. The toolbar is exposed as a nested AppBarBinding rather than as a raw view.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppBarBinding;
import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import views.ViewFinder;

public final class EmptyStateRefreshListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LottieEmptyView emptyView;

    @NonNull
    public final DravonoLoader loader;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppBarBinding toolbar;

    private EmptyStateRefreshListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppBarBinding toolbar,
            @NonNull LottieEmptyView emptyView,
            @NonNull DravonoLoader loader,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.loader = loader;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EmptyStateRefreshListBinding bind(@NonNull View rootLayout) {
        // Lookups run toolbar, empty view, loader, list, refresh layout, and id is advanced before
        // each one. If the loader is missing, id is left at ResourceIds.loader and the message
        // names it.
        var id = ResourceIds.toolbar;
        var toolbar = ViewFinder.find(rootLayout, id);

        if (toolbar != null) {
            // The nested toolbar binding is created as soon as the toolbar is found, before the
            // remaining children are checked.
            var toolbarBinding = AppBarBinding.bind(toolbar);
            id = ResourceIds.emptyView;
            var emptyView = (LottieEmptyView) ViewFinder.find(rootLayout, id);

            if (emptyView != null) {
                id = ResourceIds.loader;
                var loader = (DravonoLoader) ViewFinder.find(rootLayout, id);

                if (loader != null) {
                    id = ResourceIds.list;
                    var list = (RecyclerView) ViewFinder.find(rootLayout, id);

                    if (list != null) {
                        id = ResourceIds.refreshLayout;
                        var refreshLayout = (SwipeRefreshLayout) ViewFinder.find(rootLayout, id);

                        if (refreshLayout != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException even though every child was found.
                            return new EmptyStateRefreshListBinding(
                                    (ConstraintLayout) rootLayout,
                                    toolbarBinding,
                                    emptyView,
                                    loader,
                                    list,
                                    refreshLayout
                            );
                        }
                    }
                }
            }
        }

        // Only reached after a null lookup; id still identifies the view that could not be found.
        var name = rootLayout.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static EmptyStateRefreshListBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the layout root, which is what bind
        // expects.
        var rootLayout = layoutInflater.inflate(VideosLayouts.emptyStateRefreshList, parent, false);

        // parent may be null only when attachToParent is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootLayout);
        }

        return bind(rootLayout);
    }
}
