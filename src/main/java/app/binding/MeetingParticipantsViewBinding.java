/*
 * Binds a merge layout whose views become direct children of the caller's parent, so the parent
 * itself serves as the binding's root. inflate attaches the layout to the parent and then binds
 * the parent; bind finds the exhibitor view, the user view and the included block, then hands the
 * block's root to MeetingMultiParticipantsBinding.bind. A missing view at either level ends in a
 * NullPointerException naming its resource ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import views.ViewFinder;

/**
 * ViewBinding for the {@code meeting_participants_view} merge layout of MeetingParticipantsView: one exhibitor,
 * one user, or the included several-participants block. Use {@link #inflate(LayoutInflater, ViewGroup)}, which
 * merges the views into the parent.
 */
public final class MeetingParticipantsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SmallExhibitorInfoView exhibitorInfoView;

    @NonNull
    public final SmallUserInfoView userInfoView;

    @NonNull
    public final MeetingMultiParticipantsBinding multiParticipantsContainerIncluded;

    private MeetingParticipantsViewBinding(@NonNull View rootView, @NonNull SmallExhibitorInfoView exhibitorInfoView,
            @NonNull SmallUserInfoView userInfoView,
            @NonNull MeetingMultiParticipantsBinding multiParticipantsContainerIncluded) {
        this.rootView = rootView;
        this.exhibitorInfoView = exhibitorInfoView;
        this.userInfoView = userInfoView;
        this.multiParticipantsContainerIncluded = multiParticipantsContainerIncluded;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingParticipantsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent to receive its views, so a null
        // parent is rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the views land in parent and
        // the returned view is not needed here.
        inflater.inflate(R.layout.meeting_participants_view, parent);
        // The parent is bound, not an inflated root, since the merged views have no root of their
        // own.
        return bind(parent);
    }

    @NonNull
    public static MeetingParticipantsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.exhibitorInfoView;
            SmallExhibitorInfoView exhibitorInfoView = ViewFinder.findView(rootView, id);
            if (exhibitorInfoView == null) {
                break missingId;
            }
            id = R.id.userInfoView;
            SmallUserInfoView userInfoView = ViewFinder.findView(rootView, id);
            if (userInfoView == null) {
                break missingId;
            }
            id = R.id.multiParticipantsContainerIncluded;
            // Kept as a plain View because the include ID refers to the included layout's root,
            // which the nested bind below wraps.
            View multiParticipantsContainerIncluded = ViewFinder.findView(rootView, id);
            if (multiParticipantsContainerIncluded == null) {
                break missingId;
            }
            // The nested bind runs only after all three lookups pass and can still throw its own
            // missing-view error, or ClassCastException if the included root is not a
            // LinearLayout.
            return new MeetingParticipantsViewBinding(rootView, exhibitorInfoView, userInfoView,
                    MeetingMultiParticipantsBinding.bind(multiParticipantsContainerIncluded));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
