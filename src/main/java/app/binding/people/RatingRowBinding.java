/*
 * Binds a rating row layout with a FrameLayout root to its submit button, title, summary text,
 * rating bar and divider. inflate inflates detached, attaches to parent only when asked, then
 * calls bind. bind resolves the five required children in a fixed order and throws
 * NullPointerException with the resource name of the first one missing. It builds the binding only
 * when all five are present.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;
import views.ViewFinder;

public final class RatingRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final View divider;

    private RatingRowBinding(
            @NonNull FrameLayout root,
            @NonNull Button submitButton,
            @NonNull TextView titleText,
            @NonNull TextView summaryText,
            @NonNull RatingBar ratingBar,
            @NonNull View divider
    ) {
        this.root = root;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.ratingBar = ratingBar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RatingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException. If
        // parent is non-null and attachToParent is false, parent only supplies layout params for
        // the root.
        View root = inflater.inflate(PeopleLayouts.ratingRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingRowBinding bind(@NonNull View view) {
        // rid is reassigned before each lookup, so the message built in each throw names the id
        // that actually failed.
        int rid = PeopleIds.submitButton;
        Button submit = (Button) ViewFinder.findChildView(view, rid);
        if (submit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        rid = PeopleIds.ratingTitleText;
        TextView title = (TextView) ViewFinder.findChildView(view, rid);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        rid = PeopleIds.summaryText;
        TextView summary = (TextView) ViewFinder.findChildView(view, rid);
        if (summary == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        rid = PeopleIds.ratingBar;
        // If a view with this id exists but is not a RatingBar, the result is a ClassCastException
        // rather than the NullPointerException below.
        RatingBar bar = (RatingBar) ViewFinder.findChildView(view, rid);
        if (bar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        rid = PeopleIds.ratingDivider;
        // Left uncast, so any view type with this id serves as the divider.
        View divider = ViewFinder.findChildView(view, rid);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        // The root is cast last, after every child lookup. Missing children are therefore reported
        // before a wrong root type would be.
        return new RatingRowBinding(
                (FrameLayout) view,
                submit,
                title,
                summary,
                bar,
                divider
        );
    }
}
