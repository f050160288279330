/*
 * Binds a layout whose only child of interest is a heading text under a ConstraintLayout root.
 * bind looks up the heading and throws if it is absent. inflate builds the oneText layout, can add
 * it to a parent, and then passes the new view to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.ViewIds;

import views.ViewFinder;

/**
 * Only one text to show (title)
 */
public final class OneTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    private OneTextBinding(@NonNull ConstraintLayout root,
            @NonNull TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OneTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Uses the heading ID, the same ID that TwoTextBinding uses for its title.
            id = ViewIds.heading;
            TextView titleView = ViewFinder.findView(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new OneTextBinding((ConstraintLayout) rootView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OneTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, so bind receives the ConstraintLayout that it casts.
        View root = inflater.inflate(LayoutIds.oneText, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is added, so a missing heading throws only after the view is
        // already in the parent.
        return bind(root);
    }
}
