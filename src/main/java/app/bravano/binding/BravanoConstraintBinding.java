/*
 * Binds an already-inflated view tree whose root is a ConstraintLayout to typed references: a
 * title TextView, a RecyclerView, an underlined button and a divider view. bind looks up each
 * child by id through ViewFinder in a fixed order and stops at the first one not found, throwing
 * an exception that names that id's resource. Only when all four are found does it cast the root
 * and call the private constructor, which just stores the references.
 */
package app.bravano.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.bravano.BravanoIds;

import views.ViewFinder;

/**
 * The constructor is private, so instances come only from bind, which passes every reference only
 * after its lookup returned non-null.
 */
public final class BravanoConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView exhibitorList;

    @NonNull
    public final ButtonUnderlined showMoreButton;

    @NonNull
    public final View dividerView;

    private BravanoConstraintBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull RecyclerView exhibitorList,
            @NonNull ButtonUnderlined showMoreButton,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.exhibitorList = exhibitorList;
        this.showMoreButton = showMoreButton;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must itself be the ConstraintLayout root, not a parent of it; the cast runs only
     * after all four children are found, so a wrong root type with every child present fails with
     * ClassCastException instead.
     */
    @NonNull
    public static BravanoConstraintBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup and read only after the checks fall through, so at
        // that point it holds the id of the first view that was not found.
        int id = BravanoIds.titleView;

        TextView titleView = (TextView) ViewFinder.findView(rootView, id);

        if (titleView != null) {
            id = BravanoIds.constraintExhibitorList;
            RecyclerView exhibitorList = (RecyclerView) ViewFinder.findView(rootView, id);

            if (exhibitorList != null) {
                id = BravanoIds.constraintShowMoreButton;
                ButtonUnderlined showMoreButton = (ButtonUnderlined) ViewFinder.findView(rootView, id);

                if (showMoreButton != null) {
                    id = BravanoIds.dividerView;
                    View dividerView = ViewFinder.findView(rootView, id);

                    if (dividerView != null) {
                        return new BravanoConstraintBinding(
                                (ConstraintLayout) rootView,
                                titleView,
                                exhibitorList,
                                showMoreButton,
                                dividerView
                        );
                    }
                }
            }
        }

        // Worked case: if the title and list are found but the button is not, id still holds
        // BravanoIds.constraintShowMoreButton, the divider is never looked up, and the message
        // ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
