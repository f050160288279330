/*
 * Binds the past_meeting row: a LinearLayout root holding a separator include, the date-and-time
 * and place texts, and an included meeting_rate block. bind looks each view up through
 * ViewFinder.findView in that order and wraps the two included views in SeparatorBinding and
 * MeetingRateBinding. It builds the instance only if every lookup found a view; otherwise it
 * reports the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.binding.SeparatorBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.feature.meetings.databinding.MeetingRateBinding;
import views.ViewFinder;

/**
 * ViewBinding for the {@code past_meeting} layout: a past meeting row (separator, date and time, place, rating block of meeting_rate).
 */
public final class PastMeetingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included separator, built from the view found under separatorIncluded rather
     * than stored as a plain view.
     */
    @NonNull
    public final SeparatorBinding separatorIncluded;

    @NonNull
    public final TextView meetingDateAndTime;

    @NonNull
    public final TextView placeText;

    /**
     * Binding of the included rating block, built from the view found under meetingRateIncluded.
     */
    @NonNull
    public final MeetingRateBinding meetingRateIncluded;

    private PastMeetingBinding(@NonNull LinearLayout rootView, @NonNull SeparatorBinding separatorIncluded, @NonNull TextView meetingDateAndTime, @NonNull TextView placeText, @NonNull MeetingRateBinding meetingRateIncluded) {
        this.rootView = rootView;
        this.separatorIncluded = separatorIncluded;
        this.meetingDateAndTime = meetingDateAndTime;
        this.placeText = placeText;
        this.meetingRateIncluded = meetingRateIncluded;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PastMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the row root that bind needs. When attachToParent is
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.past_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PastMeetingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.separatorIncluded;
            View separatorIncludedView = ViewFinder.findView(rootView, id);
            if (separatorIncludedView == null) {
                break missingId;
            }
            // The separator's binding is built before the texts are looked up, so anything it
            // throws comes before an error about a missing text.
            SeparatorBinding separatorIncluded = SeparatorBinding.bind(separatorIncludedView);
            id = R.id.meetingDateAndTime;
            TextView meetingDateAndTime = ViewFinder.findView(rootView, id);
            if (meetingDateAndTime == null) {
                break missingId;
            }
            id = R.id.placeText;
            TextView placeText = ViewFinder.findView(rootView, id);
            if (placeText == null) {
                break missingId;
            }
            id = R.id.meetingRateIncluded;
            View meetingRateIncludedView = ViewFinder.findView(rootView, id);
            if (meetingRateIncludedView == null) {
                break missingId;
            }
            MeetingRateBinding meetingRateIncluded = MeetingRateBinding.bind(meetingRateIncludedView);
            // Reached only when all four lookups succeeded; the root must be a LinearLayout or
            // this cast throws.
            return new PastMeetingBinding((LinearLayout) rootView, separatorIncluded, meetingDateAndTime, placeText, meetingRateIncluded);
        }
        // id still holds the id whose lookup failed, for example R.id.placeText when only the
        // place text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
