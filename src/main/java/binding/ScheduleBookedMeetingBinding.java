/*
 * Binds a booked-meeting card of the schedule: a LinearLayout root with eight direct view
 * references and one nested SeparatorBinding for an included layout. inflate creates the layout
 * and forwards its root to bind. bind resolves the views in a fixed order, hands the included
 * layout to SeparatorBinding.bind, and constructs the binding only if every lookup succeeds. Once
 * built, every public field is final and non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.binding.SeparatorBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.MeetingParticipantsView;
import views.ViewFinder;

/**
 * ViewBinding for the {@code schedule_booked_meeting} layout: a booked meeting card of the schedule (status badge, header, time, location, participants, call button, accept/decline bar).
 */
public final class ScheduleBookedMeetingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a view but a binding for the included separator layout; its views are reached through
     * this object.
     */
    @NonNull
    public final SeparatorBinding separatorIncluded;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView meetingTime;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView participantsHeaderText;

    @NonNull
    public final MeetingParticipantsView participantsView;

    @NonNull
    public final Button meetingCallButton;

    @NonNull
    public final AcceptDeclineView actionsView;

    /**
     * Private, so only bind constructs it, after each argument has been checked.
     */
    private ScheduleBookedMeetingBinding(@NonNull LinearLayout rootView, @NonNull SeparatorBinding separatorIncluded, @NonNull TextView statusText, @NonNull TextView headerText, @NonNull TextView meetingTime, @NonNull TextView locationText, @NonNull TextView participantsHeaderText, @NonNull MeetingParticipantsView participantsView, @NonNull Button meetingCallButton, @NonNull AcceptDeclineView actionsView) {
        this.rootView = rootView;
        this.separatorIncluded = separatorIncluded;
        this.statusText = statusText;
        this.headerText = headerText;
        this.meetingTime = meetingTime;
        this.locationText = locationText;
        this.participantsHeaderText = participantsHeaderText;
        this.participantsView = participantsView;
        this.meetingCallButton = meetingCallButton;
        this.actionsView = actionsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleBookedMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.schedule_booked_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleBookedMeetingBinding bind(@NonNull View rootView) {
        // After a break, id keeps the id of the first lookup that returned null, and the message
        // below is built from it.
        int id;
        missingId: {
            id = R.id.separatorIncluded;
            View separatorIncludedView = ViewFinder.findView(rootView, id);
            if (separatorIncludedView == null) {
                break missingId;
            }
            // The included root is bound as soon as it is found, before statusText is looked up.
            // SeparatorBinding.bind may throw its own error for views missing inside the include,
            // and then no later view of this layout is checked.
            SeparatorBinding separatorIncluded = SeparatorBinding.bind(separatorIncludedView);
            id = R.id.statusText;
            TextView statusText = ViewFinder.findView(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.headerText;
            TextView headerText = ViewFinder.findView(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.meetingTime;
            TextView meetingTime = ViewFinder.findView(rootView, id);
            if (meetingTime == null) {
                break missingId;
            }
            id = R.id.locationText;
            TextView locationText = ViewFinder.findView(rootView, id);
            if (locationText == null) {
                break missingId;
            }
            id = R.id.participantsHeaderText;
            TextView participantsHeaderText = ViewFinder.findView(rootView, id);
            if (participantsHeaderText == null) {
                break missingId;
            }
            id = R.id.participantsView;
            MeetingParticipantsView participantsView = ViewFinder.findView(rootView, id);
            if (participantsView == null) {
                break missingId;
            }
            id = R.id.meetingCallButton;
            Button meetingCallButton = ViewFinder.findView(rootView, id);
            if (meetingCallButton == null) {
                break missingId;
            }
            id = R.id.actionsView;
            AcceptDeclineView actionsView = ViewFinder.findView(rootView, id);
            if (actionsView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ScheduleBookedMeetingBinding((LinearLayout) rootView, separatorIncluded, statusText, headerText, meetingTime, locationText, participantsHeaderText, participantsView, meetingCallButton, actionsView);
        }
        // getResourceName throws Resources.NotFoundException when the id is not in these
        // resources, and that exception replaces the missing-view message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
