/*
 * Binds an exhibitor card layout: two image views for the logo and banner, a
 * SmallExhibitorInfoView, and a nested action row that ActionRowBinding binds in turn. The static
 * bind method finds each child in order and hands the row's container to ActionRowBinding.bind, so
 * the card depends on that row's layout having all four of its own children. The card is built
 * only after every lookup succeeds; ShimmerBinding uses this same bind on its content view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.maps.ViewIds;

import views.ViewFinder;

public final class ExhibitorCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView bannerView;

    @NonNull
    public final SmallExhibitorInfoView exhibitorInfoView;

    /**
     * A whole child binding rather than a single view, so callers reach the row's title, button,
     * icon and subtitle through it.
     */
    @NonNull
    public final ActionRowBinding actionRow;

    private ExhibitorCardBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageView logoView,
                               @NonNull ImageView bannerView,
                                 @NonNull SmallExhibitorInfoView exhibitorInfoView,
                               @NonNull ActionRowBinding actionRow) {
        this.root = root;
        this.logoView = logoView;
        this.bannerView = bannerView;
        this.exhibitorInfoView = exhibitorInfoView;
        this.actionRow = actionRow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExhibitorCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in order: logo, banner, info view, then the row container; the first one
            // that is missing is the one named in the error.
            id = ViewIds.logo;
            ImageView logoView = ViewFinder.findView(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = ViewIds.banner;
            ImageView bannerView = ViewFinder.findView(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = ViewIds.exhibitorInfo;
            SmallExhibitorInfoView exhibitorInfoView = ViewFinder.findView(rootView, id);
            if (exhibitorInfoView == null) {
                break missingId;
            }

            id = ViewIds.actionRow;
            // Read as a plain View because it is only the container that ActionRowBinding.bind
            // then searches for the row's own children.
            View view = ViewFinder.findView(rootView, id);
            if (view == null) {
                break missingId;
            }
            // If the row container exists but lacks one of its children, ActionRowBinding.bind
            // throws its own exception naming that inner ID. The card's error path below is never
            // reached in that case.
            ActionRowBinding row = ActionRowBinding.bind(view);

            return new ExhibitorCardBinding((ConstraintLayout) rootView,
                    logoView,
                    bannerView,
                    exhibitorInfoView,
                    row);
        }
        // Reports the last ID assigned before the break, which is always a card-level ID, never an
        // ID from inside the row.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
