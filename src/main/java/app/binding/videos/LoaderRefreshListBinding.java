/*
 * Binds the layout VideosLayouts.loaderRefreshList to typed fields for a toolbar, a loader, a list
 * and a swipe-to-refresh container. inflate builds the tree and passes its root to bind. bind
 * resolves the children one by one and throws on the first missing id. The toolbar is wrapped in a
 * nested AppBarBinding, so its own views are reached through that object.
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
import com.dravono.apps.core.ui.widget.DravonoLoader;
import views.ViewFinder;

public final class LoaderRefreshListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final DravonoLoader loader;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppBarBinding toolbar;

    private LoaderRefreshListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppBarBinding toolbar,
            @NonNull DravonoLoader loader,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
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
    public static LoaderRefreshListBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If, say, the list returns null, id remains
        // ResourceIds.list and the thrown message names that view.
        var id = ResourceIds.toolbar;
        var toolbar = ViewFinder.find(rootView, id);

        if (toolbar != null) {
            // The toolbar binding is built before the loader is looked up, so its failures come
            // first.
            var toolbarBinding = AppBarBinding.bind(toolbar);
            id = ResourceIds.loader;
            var loader = (DravonoLoader) ViewFinder.find(rootView, id);

            if (loader != null) {
                id = ResourceIds.list;
                var list = (RecyclerView) ViewFinder.find(rootView, id);

                if (list != null) {
                    id = ResourceIds.refreshLayout;
                    var refreshLayout = (SwipeRefreshLayout) ViewFinder.find(rootView, id);

                    if (refreshLayout != null) {
                        // The cast requires a ConstraintLayout root; it runs only after all four
                        // lookups have succeeded.
                        return new LoaderRefreshListBinding(
                                (ConstraintLayout) rootView,
                                toolbarBinding,
                                loader,
                                list,
                                refreshLayout
                        );
                    }
                }
            }
        }

        // Only reached when a lookup returned null.
        var name = rootView.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static LoaderRefreshListBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false gives layout parameters from the parent but
        // returns the inflated root, which bind needs.
        var rootLayout = layoutInflater.inflate(VideosLayouts.loaderRefreshList, parent, false);

        // With attachToParent true, a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(rootLayout);
        }

        return bind(rootLayout);
    }
}
