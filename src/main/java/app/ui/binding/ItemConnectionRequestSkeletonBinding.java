/*
 * Binds a skeleton placeholder: a FrameLayout holding a ShimmerFrameLayout and an included copy of
 * the connection-request row. bind first resolves the include through
 * ItemConnectionRequestBinding.bind, then finds the shimmer, and returns a holder with both. Every
 * view the nested row requires must therefore exist inside the skeleton's include as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.android.kfg2020.R;

public final class ItemConnectionRequestSkeletonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the full row binding of the include, so the row's views are reachable through this
     * field.
     */
    @NonNull
    public final ItemConnectionRequestBinding connectionRequestIncluded;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private ItemConnectionRequestSkeletonBinding(@NonNull FrameLayout rootView,
            @NonNull ItemConnectionRequestBinding connectionRequestIncluded,
            @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.connectionRequestIncluded = connectionRequestIncluded;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConnectionRequestSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_connection_request_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectionRequestSkeletonBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Row lookups run before the shimmer lookup, so a skeleton missing both a row view and the
        // shimmer reports the row view.
        missingId: {
            id = R.id.connectionRequestIncluded;
            View connectionRequestIncluded = ViewBindings.findChildViewById(rootView, id);
            if (connectionRequestIncluded == null) {
                break missingId;
            }
            // Throws from within the row binding if the include lacks a required child or its root
            // is not a ConstraintLayout; the shimmer is not checked in that case.
            ItemConnectionRequestBinding bindingconnectionRequestIncluded = ItemConnectionRequestBinding.bind(connectionRequestIncluded);

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            return new ItemConnectionRequestSkeletonBinding((FrameLayout) rootView,
                    bindingconnectionRequestIncluded, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
