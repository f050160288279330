/*
 * Binds item_notif_activity_session_reminder: a ConstraintLayout root with an included activity
 * header, a date TextView, an included separator and a session title TextView. inflate builds the
 * tree and delegates to bind. bind looks up the children in order of id name and turns each
 * include into its nested binding as soon as it is found. bind returns a complete binding or
 * throws, naming the first id that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

import app.binding.SeparatorBinding;

public final class SessionReminderNotifBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the ActivityHeaderBinding for the include under R.id.activityHeaderIncluded, from this
     * package since it is not imported.
     */
    @NonNull
    public final ActivityHeaderBinding header;

    @NonNull
    public final TextView date;

    /**
     * The nested SeparatorBinding from app.binding, built from the include under
     * R.id.separatorIncluded.
     */
    @NonNull
    public final SeparatorBinding separator;

    @NonNull
    public final TextView sessionTitle;

    private SessionReminderNotifBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActivityHeaderBinding header, @NonNull TextView date,
            @NonNull SeparatorBinding separator, @NonNull TextView sessionTitle) {
        this.rootView = rootView;
        this.header = header;
        this.date = date;
        this.separator = separator;
        this.sessionTitle = sessionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionReminderNotifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; the addView below attaches the root and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_notif_activity_session_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionReminderNotifBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.activityHeaderIncluded;
            View activityHeaderIncluded = ViewBindings.findChildViewById(rootView, R.id.activityHeaderIncluded);
            if (activityHeaderIncluded == null) {
                break missingId;
            }
            // Built right after the null check, before date is searched. An exception from
            // ActivityHeaderBinding.bind stops the method uncaught.
            ActivityHeaderBinding header = ActivityHeaderBinding.bind(activityHeaderIncluded);

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                break missingId;
            }

            id = R.id.separatorIncluded;
            View separatorIncluded = ViewBindings.findChildViewById(rootView, R.id.separatorIncluded);
            if (separatorIncluded == null) {
                break missingId;
            }
            SeparatorBinding separator = SeparatorBinding.bind(separatorIncluded);

            // The last of the four lookups, which run in order activityHeaderIncluded, date,
            // separatorIncluded, sessionTitle. With date and sessionTitle both absent, only date
            // is reported.
            id = R.id.sessionTitle;
            TextView sessionTitle = ViewBindings.findChildViewById(rootView, R.id.sessionTitle);
            if (sessionTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. The arguments follow the constructor's
            // order of header, date, separator and sessionTitle, and date and sessionTitle share
            // the type TextView, so swapping them would still compile.
            return new SessionReminderNotifBinding((ConstraintLayout) rootView, header, date,
                    separator, sessionTitle);
        }
        // Reached only after a break out of the block, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
