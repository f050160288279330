/*
 * Binds item_notif_activity_session_rate: a ConstraintLayout root with an included activity
 * header, a DravonoLoader, an AppCompatRatingBar and an included separator. inflate creates the
 * tree and calls bind. bind resolves the four children in order and wraps both includes in their
 * own binding classes as soon as each is found. bind either returns the full binding or throws,
 * naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.DravonoLoader;

import app.binding.SeparatorBinding;

public final class SessionRateNotifBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built from the include under R.id.activityHeaderIncluded. ActivityHeaderBinding is used
     * without an import, so it resolves from this same package.
     */
    @NonNull
    public final ActivityHeaderBinding header;

    @NonNull
    public final DravonoLoader loader;

    /**
     * Found under R.id.rating, so a missing rating bar is reported as rating, not ratingBar.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * A SeparatorBinding from app.binding, built from the include under R.id.separatorIncluded.
     */
    @NonNull
    public final SeparatorBinding separator;

    private SessionRateNotifBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActivityHeaderBinding header, @NonNull DravonoLoader loader,
            @NonNull AppCompatRatingBar ratingBar, @NonNull SeparatorBinding separator) {
        this.rootView = rootView;
        this.header = header;
        this.loader = loader;
        this.ratingBar = ratingBar;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionRateNotifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends only layout params; attaching happens in the addView below, which requires
        // parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_notif_activity_session_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionRateNotifBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.activityHeaderIncluded;
            View activityHeaderIncluded = ViewBindings.findChildViewById(rootView, R.id.activityHeaderIncluded);
            if (activityHeaderIncluded == null) {
                break missingId;
            }
            // The header include is wrapped before loader is searched, so an exception inside
            // ActivityHeaderBinding.bind ends this method before any later lookup.
            ActivityHeaderBinding header = ActivityHeaderBinding.bind(activityHeaderIncluded);

            id = R.id.loader;
            DravonoLoader loader = ViewBindings.findChildViewById(rootView, R.id.loader);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rating;
            // The local and the field are named ratingBar, but the lookup and the id recorded for
            // the error both use rating.
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.separatorIncluded;
            View separatorIncluded = ViewBindings.findChildViewById(rootView, R.id.separatorIncluded);
            if (separatorIncluded == null) {
                break missingId;
            }
            // This is the last lookup, so it runs only after the header, loader and rating bar
            // were all found.
            SeparatorBinding separator = SeparatorBinding.bind(separatorIncluded);

            // The root must be a ConstraintLayout for this cast to succeed.
            return new SessionRateNotifBinding((ConstraintLayout) rootView, header, loader, ratingBar,
                    separator);
        }
        // Reached only through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
