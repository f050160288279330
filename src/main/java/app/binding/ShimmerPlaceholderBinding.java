/*
 * Binds a loading placeholder whose FrameLayout root contains a ShimmerFrameLayout and three plain
 * placeholder views. inflate builds the layout, optionally attaches it and hands the root to bind.
 * bind finds the three placeholders and then the shimmer container by ID. If any is missing, the
 * search stops and a NullPointerException names the first missing ID; otherwise the binding holds
 * all four.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Filled from ViewIds.primaryView, the same ID that CardItemBinding uses for
     * tvGeneralAccessName; here it is kept as a plain View with no cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final ShimmerFrameLayout wPlaceholderShimmerContainer;

    /**
     * The three placeholders share the type View, so the order view, view2, view3 here must match
     * what bind passes, or the fields silently swap.
     */
    private ShimmerPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull View view,
            @NonNull View view2, @NonNull View view3,
            @NonNull ShimmerFrameLayout wPlaceholderShimmerContainer) {
        this.rootView = rootView;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.wPlaceholderShimmerContainer = wPlaceholderShimmerContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        missingId: {
            id = ViewIds.primaryView;
            final View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = ViewIds.placeholderView2;
            final View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = ViewIds.placeholderView3;
            final View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = ViewIds.wPlaceholderShimmerContainer;
            // The only cast among the children: a view of another type under this ID throws
            // ClassCastException instead of the missing-view exception.
            final ShimmerFrameLayout wPlaceholderShimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (wPlaceholderShimmerContainer == null) {
                break missingId;
            }

            return new ShimmerPlaceholderBinding((FrameLayout) rootView, view, view2, view3,
                    wPlaceholderShimmerContainer);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root rather than parent, which
        // bind needs for its FrameLayout cast; addView attaches it afterwards when attachToParent
        // is true.
        final View root = inflater.inflate(ResourceIds.shimmerPlaceholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
