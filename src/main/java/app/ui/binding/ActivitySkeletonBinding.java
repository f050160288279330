/*
 * Wraps an inflated item_notif_activity_skeleton layout and keeps typed references to its
 * FrameLayout root and four required children, one of them a ShimmerFrameLayout. inflate builds
 * the view tree and passes it straight to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all four are found; otherwise it throws, naming the first id it
 * could not find. The fields are final and set only by the private constructor, so an instance can
 * be had only through bind or inflate.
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

public final class ActivitySkeletonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View agoText;

    @NonNull
    public final View details;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final View title;

    private ActivitySkeletonBinding(@NonNull FrameLayout rootView, @NonNull View agoText,
            @NonNull View details, @NonNull ShimmerFrameLayout shimmer, @NonNull View title) {
        this.rootView = rootView;
        this.agoText = agoText;
        this.details = details;
        this.shimmer = shimmer;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so the inflater uses parent only to build layout
        // params for the root. Attaching is done by addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_notif_activity_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkeletonBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw,
        // with id still holding the lookup that just failed.
        missingId: {
            id = R.id.agoText;
            View agoText = ViewBindings.findChildViewById(rootView, R.id.agoText);
            if (agoText == null) {
                break missingId;
            }

            id = R.id.details;
            View details = ViewBindings.findChildViewById(rootView, R.id.details);
            if (details == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
            if (shimmer == null) {
                break missingId;
            }

            // This id comes from com.quadarix.core.R, not from the app's R. The layout's title
            // view must carry that exact id for the lookup to succeed.
            id = com.quadarix.core.R.id.title;
            View title = ViewBindings.findChildViewById(rootView, com.quadarix.core.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so binding a root of any other type fails here with
            // ClassCastException instead of the missing-view error.
            return new ActivitySkeletonBinding((FrameLayout) rootView, agoText, details, shimmer,
                    title);
        }
        // Turns the numeric id into its full resource name for the message. Lookups stop at the
        // first null, so if details and title are both absent, only details is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
