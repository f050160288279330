/*
 * Binds a ShimmerFrameLayout root that wraps an exhibitor card. bind finds the content view and
 * passes it to ExhibitorCardBinding.bind. It then stores the card binding together with the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.maps.ViewIds;

import views.ViewFinder;

public final class ShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout root;

    @NonNull
    public final ExhibitorCardBinding content;

    /**
     * Refers to the same ShimmerFrameLayout as root, because bind passes the cast rootView for
     * both.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerBinding(@NonNull ShimmerFrameLayout root,
                                   @NonNull ExhibitorCardBinding content, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.content = content;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.content;
            View view = ViewFinder.findView(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Any view missing inside the card makes ExhibitorCardBinding.bind throw, with that
            // inner ID in the message.
            ExhibitorCardBinding content = ExhibitorCardBinding.bind(view);

            // rootView is cast twice, to the same object each time; a root that is not a
            // ShimmerFrameLayout throws a ClassCastException.
            return new ShimmerBinding((ShimmerFrameLayout) rootView, content, (ShimmerFrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
