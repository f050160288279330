/*
 * Binds a ShimmerFrameLayout root whose content child is itself an item-check layout. bind finds
 * that child by the content id and binds it through ItemCheckBinding.bind, so any view missing
 * inside it fails there. The root fills both the root and shimmer fields.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class ShimmerBinding implements ViewBinding {
    @NonNull private final ShimmerFrameLayout root;
    @NonNull public final ItemCheckBinding content;
    @NonNull public final ShimmerFrameLayout shimmer;

    private ShimmerBinding(
            @NonNull ShimmerFrameLayout root,
            @NonNull ItemCheckBinding content,
            @NonNull ShimmerFrameLayout shimmer
    ) {
        this.root = root;
        this.content = content;
        this.shimmer = shimmer;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        int id = BrileDorNavIds.content;
        View contentView = ViewFinder.findChildViewById(rootView, id);
        // Only the content view's presence is checked here; its image, title, subtitle and
        // checkbox are checked by ItemCheckBinding.bind on the next line.
        if (contentView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ItemCheckBinding content = ItemCheckBinding.bind(contentView);
        // The root cast comes after the content is bound, so a missing inner view is reported
        // before a wrong root type.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;
        return new ShimmerBinding(
                shimmer,
                content,
                shimmer);
    }

    @NonNull
    public static ShimmerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent for addView.
        View view = inflater.inflate(BrileDorLayoutRes.shimmer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
