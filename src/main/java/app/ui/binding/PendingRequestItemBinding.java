/*
 * Binds the shimmer placeholder row of the meeting request list. inflate builds
 * item_pending_request unattached and passes its root to bind, which finds the included meeting
 * request row and the shimmer by id. Any view not found ends in one NullPointerException naming
 * its id.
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

/**
 * Holds the loading placeholder of the meeting request list (item_pending_request): a full meeting
 * request row under a shimmer view.
 */
public final class PendingRequestItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MeetingRequestItemBinding meetingRequestIncluded;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private PendingRequestItemBinding(@NonNull FrameLayout rootView,
            @NonNull MeetingRequestItemBinding meetingRequestIncluded,
            @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.meetingRequestIncluded = meetingRequestIncluded;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PendingRequestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pending_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendingRequestItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Each lookup sets id before it runs, so a break reports the id that was not found. With
        // both views missing, the error names meetingRequestIncluded, since that one is checked
        // first.
        missingId: {
            id = R.id.meetingRequestIncluded;
            View meetingRequestIncluded = ViewBindings.findChildViewById(rootView, id);
            if (meetingRequestIncluded == null) {
                break missingId;
            }
            // The included row is bound before the shimmer is looked up, so a view missing inside
            // that row throws from MeetingRequestItemBinding.bind before the shimmer is checked.
            MeetingRequestItemBinding bindingmeetingRequestIncluded = MeetingRequestItemBinding.bind(meetingRequestIncluded);

            id = R.id.shimmer;
            // A shimmer id on a view of another type fails with a ClassCastException, not the
            // missing-view error.
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            return new PendingRequestItemBinding((FrameLayout) rootView,
                    bindingmeetingRequestIncluded, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
