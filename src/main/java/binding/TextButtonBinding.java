/*
 * Binds a ConstraintLayout-rooted layout that has a text and a button. bind looks up the label and
 * then the button, and stores them as titleView and actionButton. It throws as soon as the first
 * one is missing.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.maps.ViewIds;

import views.ViewFinder;

public final class TextButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button actionButton;

    private TextButtonBinding(@NonNull ConstraintLayout root,
                         @NonNull TextView titleView,
                         @NonNull Button actionButton) {
        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The view found at the label ID is what callers reach as titleView.
            id = ViewIds.label;
            TextView titleView = ViewFinder.findView(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Looked up only after the label is found, so when both views are missing, the label's
            // ID is the one reported.
            id = ViewIds.button;
            Button actionButton = ViewFinder.findView(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root of another type throws a
            // ClassCastException here.
            return new TextButtonBinding((ConstraintLayout) rootView, titleView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
