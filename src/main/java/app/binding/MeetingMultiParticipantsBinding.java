/*
 * Resolves the three views of the multi-participant block and keeps them as final fields: the
 * grouped person icon and the two text views for names and remaining count. inflate inflates
 * without attaching, attaches by hand if asked, and passes the root to bind. bind checks each view
 * in field order and throws at the first missing one, so callers can use every field without null
 * checks. MeetingParticipantsViewBinding also goes through bind, handing it the included block's
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.MultiPersonIconView;
import views.ViewFinder;

/**
 * ViewBinding for the {@code meeting_multi_participants} layout: several meeting participants (grouped photos, names, remaining count).
 */
public final class MeetingMultiParticipantsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultiPersonIconView multiPersonIcon;

    @NonNull
    public final TextView namesText;

    @NonNull
    public final TextView remainingParticipantsText;

    private MeetingMultiParticipantsBinding(@NonNull LinearLayout rootView, @NonNull MultiPersonIconView multiPersonIcon, @NonNull TextView namesText, @NonNull TextView remainingParticipantsText) {
        this.rootView = rootView;
        this.multiPersonIcon = multiPersonIcon;
        this.namesText = namesText;
        this.remainingParticipantsText = remainingParticipantsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingMultiParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.meeting_multi_participants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingMultiParticipantsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so the break carries the ID of the first missing
        // view; with the icon present but namesText absent, the message names R.id.namesText.
        missingId: {
            id = R.id.multiPersonIcon;
            MultiPersonIconView multiPersonIcon = ViewFinder.findView(rootView, id);
            if (multiPersonIcon == null) {
                break missingId;
            }
            id = R.id.namesText;
            TextView namesText = ViewFinder.findView(rootView, id);
            if (namesText == null) {
                break missingId;
            }
            id = R.id.remainingParticipantsText;
            TextView remainingParticipantsText = ViewFinder.findView(rootView, id);
            if (remainingParticipantsText == null) {
                break missingId;
            }
            // The LinearLayout cast throws ClassCastException when the root is another type, even
            // with all three views found.
            return new MeetingMultiParticipantsBinding((LinearLayout) rootView, multiPersonIcon, namesText, remainingParticipantsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
