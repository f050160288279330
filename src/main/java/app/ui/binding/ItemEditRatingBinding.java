/*
 * Binds an editable rating row: a ConstraintLayout with a RatingBar, a title TextView and an
 * included separator. inflate creates the row from its layout resource and passes the root to
 * bind. bind checks the rating bar, then the separator include, which it wraps through
 * SeparatorBinding.bind, then the title. It throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.SeparatorBinding;

import com.dravono.apps.android.kfg2020.R;

public final class ItemEditRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RatingBar ratingView;

    /**
     * Holds the binding built from the include with id separatorIncluded, not a View.
     */
    @NonNull
    public final SeparatorBinding separatorIncluded;

    @NonNull
    public final TextView title;

    private ItemEditRatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RatingBar ratingView, @NonNull SeparatorBinding separatorIncluded,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.ratingView = ratingView;
        this.separatorIncluded = separatorIncluded;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_rating, parent, false);
        // A true attachToParent requires a non-null parent; the root is appended as the parent's
        // last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditRatingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.ratingView;
            RatingBar ratingView = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.separatorIncluded;
            View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
            if (separatorIncluded == null) {
                break missingId;
            }
            SeparatorBinding bindingseparatorIncluded = SeparatorBinding.bind(separatorIncluded);

            // title uses an id from another package's R class, so the layout must tag its title
            // with that id.
            id = com.quadarix.core.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all three lookups succeed.
            return new ItemEditRatingBinding((ConstraintLayout) rootView, ratingView, bindingseparatorIncluded, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
