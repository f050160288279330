/*
 * Holds typed references to the views of the card item layout, so callers reach them without
 * repeated ID lookups. inflate creates the layout and hands its root to bind. bind finds each
 * required child by ID in a fixed order, wraps the included separator in its own SeparatorBinding,
 * and builds an instance through the private constructor. The first child it cannot find stops the
 * lookups and raises a NullPointerException naming that ID's resource; otherwise every public
 * field is set to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeparatorBinding bottomView;

    @NonNull
    public final ImageView generalAccessImg;

    @NonNull
    public final TextView tvGeneralAccessName;

    @NonNull
    public final TextView tvGeneralAccessType;

    /**
     * Parameter order differs from field order, and two parameters are TextViews, so swapping them
     * at a call site still compiles but binds the wrong views.
     */
    private CardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvGeneralAccessName, @NonNull ImageView generalAccessImg,
            @NonNull SeparatorBinding bottomView, @NonNull TextView tvGeneralAccessType) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.generalAccessImg = generalAccessImg;
        this.tvGeneralAccessName = tvGeneralAccessName;
        this.tvGeneralAccessType = tvGeneralAccessType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        // id is reassigned before each lookup, so after a break it names the first missing view.
        // For example, if primaryView is found but generalAccessImg is absent, the message carries
        // generalAccessImg's resource name and the later IDs are never searched.
        missingId: {
            id = ViewIds.primaryView;
            // The field tvGeneralAccessName is filled from ViewIds.primaryView, and
            // tvGeneralAccessType below is filled from ViewIds.tvSecondaryText.
            final TextView tvGeneralAccessName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralAccessName == null) {
                break missingId;
            }

            id = ViewIds.generalAccessImg;
            final ImageView generalAccessImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (generalAccessImg == null) {
                break missingId;
            }

            id = ViewIds.separatorView;
            final View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            final SeparatorBinding binding_bottomView = SeparatorBinding.bind(bottomView);

            id = ViewIds.tvSecondaryText;
            final TextView tvGeneralAccessType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralAccessType == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing child is reported
            // before a non-ConstraintLayout root would throw ClassCastException.
            return new CardItemBinding((ConstraintLayout) rootView, tvGeneralAccessName,
                    generalAccessImg, binding_bottomView, tvGeneralAccessType);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root and only takes
        // layout params from parent; when attachToParent is true, parent must be non-null or
        // addView throws.
        final View root = inflater.inflate(ResourceIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
