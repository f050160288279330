/*
 * Binds a ConstraintLayout-rooted screen to typed fields for a toolbar, a card with an included
 * header, a list, a floating action button, a spacer and a swipe-to-refresh container. inflate
 * builds the tree from VideosLayouts.cardRefreshList and passes its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent. The toolbar and
 * header are wrapped in their own nested bindings, so their children are reached through those
 * objects. Once built, every field is final and points into the same view tree.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppBarBinding;
import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import views.ViewFinder;

public final class CardRefreshListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final LoginPromptIncludedBinding header;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Space spacer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppBarBinding toolbar;

    /**
     * Private, so instances come only from bind, which builds one only after every view has been
     * found.
     */
    private CardRefreshListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppBarBinding toolbar,
            @NonNull CardView card,
            @NonNull LoginPromptIncludedBinding header,
            @NonNull RecyclerView list,
            @NonNull FloatingActionButton fab,
            @NonNull Space spacer,
            @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.card = card;
        this.header = header;
        this.list = list;
        this.fab = fab;
        this.spacer = spacer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardRefreshListBinding bind(@NonNull View rootView) {
        // id always holds the id most recently looked up. When a lookup returns null and control
        // falls out of the nested ifs, the exception names that view. For example, if the card is
        // absent, id still equals ResourceIds.card when the message is built.
        var id = ResourceIds.toolbar;
        var toolbar = ViewFinder.find(rootView, id);

        if (toolbar != null) {
            // The toolbar is bound as a nested AppBarBinding before the later lookups run, so
            // anything thrown there surfaces before the card or list are checked.
            var toolbarBinding = AppBarBinding.bind(toolbar);
            id = ResourceIds.card;
            var card = (CardView) ViewFinder.find(rootView, id);

            if (card != null) {
                id = ResourceIds.header;
                var header = ViewFinder.find(rootView, id);

                if (header != null) {
                    var headerBinding = LoginPromptIncludedBinding.bind(header);
                    id = ResourceIds.list;
                    var list = (RecyclerView) ViewFinder.find(rootView, id);

                    if (list != null) {
                        id = ResourceIds.fab;
                        var fab = (FloatingActionButton) ViewFinder.find(rootView, id);

                        if (fab != null) {
                            id = ResourceIds.spacer;
                            var spacer = (Space) ViewFinder.find(rootView, id);

                            if (spacer != null) {
                                id = ResourceIds.refreshLayout;
                                var refreshLayout = (SwipeRefreshLayout) ViewFinder.find(rootView, id);

                                if (refreshLayout != null) {
                                    // The cast assumes the layout root is a ConstraintLayout; any
                                    // other root type fails here with ClassCastException rather
                                    // than the missing-view error.
                                    return new CardRefreshListBinding(
                                            (ConstraintLayout) rootView,
                                            toolbarBinding,
                                            card,
                                            headerBinding,
                                            list,
                                            fab,
                                            spacer,
                                            refreshLayout
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        var name = rootView.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static CardRefreshListBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, and still lets the parent supply layout parameters; bind needs that root.
        var rootView = layoutInflater.inflate(VideosLayouts.cardRefreshList, parent, false);

        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is attached before bind runs, so it stays attached even
        // if bind then throws.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }
}
