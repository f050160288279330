/*
 * Binds the exhibitor shimmer layout, whose root is a ShimmerFrameLayout, to typed references for
 * twenty-five child views: seven named ones and eighteen numbered items. inflate builds the view
 * tree from BravanoLayouts.exhibitorShimmer and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each child by id through ViewFinder in a fixed order and
 * stops at the first one not found, throwing an exception that names its resource. Only when every
 * lookup succeeds does it call the private constructor, which just stores the references, so a
 * built binding never holds a null child.
 */
package app.bravano.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.feature.bravano.BravanoIds;
import com.dravono.apps.feature.bravano.BravanoLayouts;

import views.ViewFinder;

public final class ExhibitorShimmerBinding implements ViewBinding {
    /**
     * Same object as shimmerLayout: bind passes the root view for both, so getRoot and
     * shimmerLayout return one ShimmerFrameLayout.
     */
    @NonNull
    private final ShimmerFrameLayout rootLayout;

    /**
     * A public field that lets callers reach the root as a ShimmerFrameLayout without calling
     * getRoot; it is the root itself, never a child found by id.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Typed only as View, so a caller needing a subclass must cast it; the same holds for every
     * child field below.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final View listHeaderView;

    @NonNull
    public final View searchView;

    @NonNull
    public final View filterView;

    @NonNull
    public final View sortView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View placeholderView;

    /**
     * itemView1 through itemView18 are eighteen separate required children, each looked up under
     * its own BravanoIds entry; removing any of them from the layout makes bind throw rather than
     * leave a field null.
     */
    @NonNull
    public final View itemView1;

    @NonNull
    public final View itemView2;

    @NonNull
    public final View itemView3;

    @NonNull
    public final View itemView4;

    @NonNull
    public final View itemView5;

    @NonNull
    public final View itemView6;

    @NonNull
    public final View itemView7;

    @NonNull
    public final View itemView8;

    @NonNull
    public final View itemView9;

    @NonNull
    public final View itemView10;

    @NonNull
    public final View itemView11;

    @NonNull
    public final View itemView12;

    @NonNull
    public final View itemView13;

    @NonNull
    public final View itemView14;

    @NonNull
    public final View itemView15;

    @NonNull
    public final View itemView16;

    @NonNull
    public final View itemView17;

    @NonNull
    public final View itemView18;

    /**
     * Stores the references without checks; the non-null guarantee comes from bind, the only
     * caller. Every child parameter has the same type View, so a swap in the order bind passes
     * them would still compile and silently mix up the fields.
     */
    private ExhibitorShimmerBinding(
            @NonNull ShimmerFrameLayout rootLayout,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull View headerView,
            @NonNull View listHeaderView,
            @NonNull View searchView,
            @NonNull View filterView,
            @NonNull View sortView,
            @NonNull View emptyView,
            @NonNull View placeholderView,
            @NonNull View itemView1,
            @NonNull View itemView2,
            @NonNull View itemView3,
            @NonNull View itemView4,
            @NonNull View itemView5,
            @NonNull View itemView6,
            @NonNull View itemView7,
            @NonNull View itemView8,
            @NonNull View itemView9,
            @NonNull View itemView10,
            @NonNull View itemView11,
            @NonNull View itemView12,
            @NonNull View itemView13,
            @NonNull View itemView14,
            @NonNull View itemView15,
            @NonNull View itemView16,
            @NonNull View itemView17,
            @NonNull View itemView18
    ) {
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.headerView = headerView;
        this.listHeaderView = listHeaderView;
        this.searchView = searchView;
        this.filterView = filterView;
        this.sortView = sortView;
        this.emptyView = emptyView;
        this.placeholderView = placeholderView;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.itemView5 = itemView5;
        this.itemView6 = itemView6;
        this.itemView7 = itemView7;
        this.itemView8 = itemView8;
        this.itemView9 = itemView9;
        this.itemView10 = itemView10;
        this.itemView11 = itemView11;
        this.itemView12 = itemView12;
        this.itemView13 = itemView13;
        this.itemView14 = itemView14;
        this.itemView15 = itemView15;
        this.itemView16 = itemView16;
        this.itemView17 = itemView17;
        this.itemView18 = itemView18;
    }

    /**
     * Returns the ShimmerFrameLayout the binding was created with, as the ViewBinding interface
     * requires.
     */
    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be the ShimmerFrameLayout root of the layout, not a parent holding it, because
     * the root is cast and the children are searched from it.
     */
    @NonNull
    public static ExhibitorShimmerBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails at once with
        // ClassCastException and never reaches the missing-view exception.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
        // id is overwritten before each lookup and read only after the nested checks fall through,
        // so at that point it holds the id of the first view whose lookup returned null.
        int id = BravanoIds.headerView;

        View headerView = ViewFinder.findView(rootView, id);

        // Each level of nesting guards one lookup and the next runs only if this one succeeded,
        // which fixes the order of the twenty-five lookups: the seven named views, then itemView1
        // to itemView18.
        if (headerView != null) {
            id = BravanoIds.listHeaderView;
            View listHeaderView = ViewFinder.findView(rootView, id);

            if (listHeaderView != null) {
                id = BravanoIds.searchView;
                View searchView = ViewFinder.findView(rootView, id);

                if (searchView != null) {
                    id = BravanoIds.filterView;
                    View filterView = ViewFinder.findView(rootView, id);

                    if (filterView != null) {
                        id = BravanoIds.sortView;
                        View sortView = ViewFinder.findView(rootView, id);

                        if (sortView != null) {
                            id = BravanoIds.emptyView;
                            View emptyView = ViewFinder.findView(rootView, id);

                            if (emptyView != null) {
                                id = BravanoIds.placeholderView;
                                View placeholderView = ViewFinder.findView(rootView, id);

                                if (placeholderView != null) {
                                    // The numbered items are checked in ascending order, so if
                                    // several are absent the error names the lowest-numbered one.
                                    id = BravanoIds.itemView1;
                                    View itemView1 = ViewFinder.findView(rootView, id);

                                    if (itemView1 != null) {
                                        id = BravanoIds.itemView2;
                                        View itemView2 = ViewFinder.findView(rootView, id);

                                        if (itemView2 != null) {
                                            id = BravanoIds.itemView3;
                                            View itemView3 = ViewFinder.findView(rootView, id);

                                            if (itemView3 != null) {
                                                id = BravanoIds.itemView4;
                                                View itemView4 = ViewFinder.findView(rootView, id);

                                                if (itemView4 != null) {
                                                    id = BravanoIds.itemView5;
                                                    View itemView5 = ViewFinder.findView(rootView, id);

                                                    if (itemView5 != null) {
                                                        id = BravanoIds.itemView6;
                                                        View itemView6 = ViewFinder.findView(rootView, id);

                                                        if (itemView6 != null) {
                                                            id = BravanoIds.itemView7;
                                                            View itemView7 = ViewFinder.findView(rootView, id);

                                                            if (itemView7 != null) {
                                                                id = BravanoIds.itemView8;
                                                                View itemView8 = ViewFinder.findView(rootView, id);

                                                                if (itemView8 != null) {
                                                                    id = BravanoIds.itemView9;
                                                                    View itemView9 = ViewFinder.findView(rootView, id);

                                                                    if (itemView9 != null) {
                                                                        id = BravanoIds.itemView10;
                                                                        View itemView10 = ViewFinder.findView(rootView, id);

                                                                        if (itemView10 != null) {
                                                                            id = BravanoIds.itemView11;
                                                                            View itemView11 = ViewFinder.findView(rootView, id);

                                                                            if (itemView11 != null) {
                                                                                id = BravanoIds.itemView12;
                                                                                View itemView12 = ViewFinder.findView(rootView, id);

                                                                                if (itemView12 != null) {
                                                                                    id = BravanoIds.itemView13;
                                                                                    View itemView13 = ViewFinder.findView(rootView, id);

                                                                                    if (itemView13 != null) {
                                                                                        id = BravanoIds.itemView14;
                                                                                        View itemView14 = ViewFinder.findView(rootView, id);

                                                                                        if (itemView14 != null) {
                                                                                            id = BravanoIds.itemView15;
                                                                                            View itemView15 = ViewFinder.findView(rootView, id);

                                                                                            if (itemView15 != null) {
                                                                                                id = BravanoIds.itemView16;
                                                                                                View itemView16 = ViewFinder.findView(rootView, id);

                                                                                                if (itemView16 != null) {
                                                                                                    id = BravanoIds.itemView17;
                                                                                                    View itemView17 = ViewFinder.findView(rootView, id);

                                                                                                    if (itemView17 != null) {
                                                                                                        id = BravanoIds.itemView18;
                                                                                                        View itemView18 = ViewFinder.findView(rootView, id);

                                                                                                        if (itemView18 != null) {
                                                                                                            // Reached only when all twenty-five lookups
                                                                                                            // succeeded; rootView is cast again here and also
                                                                                                            // passed as shimmerLayout, so the first two
                                                                                                            // arguments are the same object.
                                                                                                            return new ExhibitorShimmerBinding(
                                                                                                                    (ShimmerFrameLayout) rootView,
                                                                                                                    shimmerLayout,
                                                                                                                    headerView,
                                                                                                                    listHeaderView,
                                                                                                                    searchView,
                                                                                                                    filterView,
                                                                                                                    sortView,
                                                                                                                    emptyView,
                                                                                                                    placeholderView,
                                                                                                                    itemView1,
                                                                                                                    itemView2,
                                                                                                                    itemView3,
                                                                                                                    itemView4,
                                                                                                                    itemView5,
                                                                                                                    itemView6,
                                                                                                                    itemView7,
                                                                                                                    itemView8,
                                                                                                                    itemView9,
                                                                                                                    itemView10,
                                                                                                                    itemView11,
                                                                                                                    itemView12,
                                                                                                                    itemView13,
                                                                                                                    itemView14,
                                                                                                                    itemView15,
                                                                                                                    itemView16,
                                                                                                                    itemView17,
                                                                                                                    itemView18
                                                                                                            );
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: if headerView and listHeaderView are found but searchView is not, id still
        // holds BravanoIds.searchView, the remaining twenty-two lookups never run, and the message
        // ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // The absent view is reported by throwing, not by a null result, so a caller that wants to
        // recover must catch NullPointerException.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * attachToParent false, parent may be null and the view is returned unattached.
     */
    @NonNull
    public static ExhibitorShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while giving false lets LayoutInflater build the root's layout params
        // from the parent's type without adding the view; attaching, if asked for, is done below
        // by hand.
        View rootView = inflater.inflate(BravanoLayouts.exhibitorShimmer, parent, false);

        // Attaching happens before bind, so the children are looked up in a view that already
        // belongs to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // bind runs on the newly inflated root, so the required children must all be present in
        // the exhibitorShimmer layout.
        return ExhibitorShimmerBinding.bind(rootView);
    }
}
