/*
 * Binds the filters bottom sheet layout to typed fields. inflate() builds the view tree and passes
 * its root to bind(), which looks up each of the ten child views by id and fails on the first one
 * that is absent. The bound views are kept in final fields, so a binding stays tied to the one
 * view tree it was made from.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import views.ViewFinder;

/**
 * ViewBinding for the {@code filters_bottom_sheet} layout: the filter bottom sheet of BaseFilterSheetFragment.
 */
public final class FiltersBottomSheetBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot(), which narrows the ViewBinding return type to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final LinearLayout peak;

    @NonNull
    public final TextView peakTitle;

    @NonNull
    public final TextView peakFilters;

    @NonNull
    public final View spacer;

    @NonNull
    public final MaterialButton openButton;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout filterContainer;

    private FiltersBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull MaterialCardView card, @NonNull LinearLayout peak, @NonNull TextView peakTitle, @NonNull TextView peakFilters, @NonNull View spacer, @NonNull MaterialButton openButton, @NonNull TextView resetButton, @NonNull View divider, @NonNull FrameLayout filterContainer) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.card = card;
        this.peak = peak;
        this.peakTitle = peakTitle;
        this.peakFilters = peakFilters;
        this.spacer = spacer;
        this.openButton = openButton;
        this.resetButton = resetButton;
        this.divider = divider;
        this.filterContainer = filterContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when the caller wants attaching. A non-null
        // parent still supplies layout params for the root, and the root is attached by addView
        // below.
        View root = inflater.inflate(R.layout.filters_bottom_sheet, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so attaching
        // needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiltersBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it names the first missing
        // view.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error path below,
        // instead of repeating the throw ten times.
        missingId: {
            id = R.id.bottomSheet;
            LinearLayout bottomSheet = ViewFinder.findView(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewFinder.findView(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.peak;
            LinearLayout peak = ViewFinder.findView(rootView, id);
            if (peak == null) {
                break missingId;
            }
            id = R.id.peakTitle;
            TextView peakTitle = ViewFinder.findView(rootView, id);
            if (peakTitle == null) {
                break missingId;
            }
            id = R.id.peakFilters;
            TextView peakFilters = ViewFinder.findView(rootView, id);
            if (peakFilters == null) {
                break missingId;
            }
            id = R.id.spacer;
            View spacer = ViewFinder.findView(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.openButton;
            MaterialButton openButton = ViewFinder.findView(rootView, id);
            if (openButton == null) {
                break missingId;
            }
            id = R.id.resetButton;
            TextView resetButton = ViewFinder.findView(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewFinder.findView(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.filterContainer;
            FrameLayout filterContainer = ViewFinder.findView(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed. The cast requires the root passed to
            // bind() to be a CoordinatorLayout, otherwise ClassCastException is thrown.
            return new FiltersBottomSheetBinding((CoordinatorLayout) rootView, bottomSheet, card, peak, peakTitle, peakFilters, spacer, openButton, resetButton, divider, filterContainer);
        }
        // Converts the numeric id into its resource name so the message says which view is absent.
        // For example, it gives the name of R.id.card when the card lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with a
        // missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
