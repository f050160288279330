/*
 * Binds an already-inflated view tree whose root is a LinearLayout to typed references for a title
 * TextView, a RecyclerView and an underlined button. bind looks up the three children by id
 * through ViewFinder in a fixed order and stops at the first one not found, reporting its resource
 * name in the exception. Only when all three are found are the root cast and the binding built.
 */
package app.bravano.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.bravano.BravanoIds;

import views.ViewFinder;

/**
 * The constructor is private, so bind is the only way in and every stored reference has already
 * been checked for null.
 */
public final class BravanoLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView exhibitorList;

    @NonNull
    public final ButtonUnderlined showMoreButton;

    private BravanoLinearBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull RecyclerView exhibitorList,
            @NonNull ButtonUnderlined showMoreButton
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.exhibitorList = exhibitorList;
        this.showMoreButton = showMoreButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must itself be the LinearLayout root; the cast happens only after the three lookups
     * succeed, so a wrong root type with all children present fails with ClassCastException.
     */
    @NonNull
    public static BravanoLinearBinding bind(@NonNull View rootView) {
        int id = BravanoIds.titleView;

        TextView titleView = (TextView) ViewFinder.findView(rootView, id);

        if (titleView != null) {
            id = BravanoIds.exhibitorList;
            RecyclerView exhibitorList = (RecyclerView) ViewFinder.findView(rootView, id);

            if (exhibitorList != null) {
                id = BravanoIds.showMoreButton;
                ButtonUnderlined showMoreButton = (ButtonUnderlined) ViewFinder.findView(rootView, id);

                if (showMoreButton != null) {
                    return new BravanoLinearBinding(
                            (LinearLayout) rootView,
                            titleView,
                            exhibitorList,
                            showMoreButton
                    );
                }
            }
        }

        // id holds the id of the first failed lookup; for example, if only the button is absent,
        // the message names the resource of BravanoIds.showMoreButton.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
