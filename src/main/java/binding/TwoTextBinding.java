/*
 * Binds a ConstraintLayout-rooted layout that shows a heading text and a subtitle text. bind looks
 * up heading and then subtitle, and throws with the first missing ID. inflate builds the twoText
 * layout, can add it to a parent, and then binds it.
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
 * To show title and subtitle
 */
public final class TwoTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    private TwoTextBinding(@NonNull ConstraintLayout root,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Same heading ID as OneTextBinding, while the subtitle uses the subtitle ID that the
            // action-row bindings also use.
            id = ViewIds.heading;
            TextView titleView = ViewFinder.findView(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitleView = ViewFinder.findView(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Reached only when both texts are found; the root cast can still throw if the root is
            // not a ConstraintLayout.
            return new TwoTextBinding((ConstraintLayout) rootView, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so that inflate returns the inflated root instead of the parent, which
        // is the view that bind expects.
        View root = inflater.inflate(LayoutIds.twoText, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
