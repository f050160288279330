/*
 * Binds a section header made of a title, a secondary view-all text, a Guideline, and two included
 * separators above and below. inflate builds the layout, optionally attaches it and passes the
 * root to bind. bind finds each child by ID in a fixed order, wraps each separator include in its
 * own SeparatorBinding, and constructs the binding. The first missing ID ends the search with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built from ViewIds.bottomSeparatorView. topView comes from ViewIds.separatorView, the ID
     * that CardItemBinding uses for its bottomView.
     */
    @NonNull
    public final SeparatorBinding bottomView;

    /**
     * A ConstraintLayout guideline that is found and cast like any other child, so bind fails if
     * it is absent from the layout.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SeparatorBinding topView;

    @NonNull
    public final TextView tvSectionHeaderTitle;

    @NonNull
    public final TextView tvSectionHeaderViewAll;

    /**
     * Parameter order is title, guideline, top, bottom, view-all. top and bottom are both
     * SeparatorBinding and the two TextViews share a type, so swapping either pair still compiles.
     */
    private SectionHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvSectionHeaderTitle, @NonNull Guideline guideline,
            @NonNull SeparatorBinding topView, @NonNull SeparatorBinding bottomView,
            @NonNull TextView tvSectionHeaderViewAll) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.guideline = guideline;
        this.topView = topView;
        this.tvSectionHeaderTitle = tvSectionHeaderTitle;
        this.tvSectionHeaderViewAll = tvSectionHeaderViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        missingId: {
            id = ViewIds.tvSectionHeaderTitle;
            final TextView tvSectionHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionHeaderTitle == null) {
                break missingId;
            }

            id = ViewIds.guideline;
            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The top include is fetched as a plain View and wrapped by SeparatorBinding.bind
            // before the bottom one is searched, so a missing bottom separator is reported after
            // the top wrapper has already been built.
            id = ViewIds.separatorView;
            final View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            final SeparatorBinding binding_topView = SeparatorBinding.bind(topView);

            id = ViewIds.bottomSeparatorView;
            final View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            final SeparatorBinding binding_bottomView = SeparatorBinding.bind(bottomView);

            // The view-all text shares ViewIds.tvSecondaryText with CardItemBinding's
            // tvGeneralAccessType. It is looked up last, so the message names it only when every
            // earlier child was found.
            id = ViewIds.tvSecondaryText;
            final TextView tvSectionHeaderViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionHeaderViewAll == null) {
                break missingId;
            }

            return new SectionHeaderBinding((ConstraintLayout) rootView, tvSectionHeaderTitle,
                    guideline, binding_topView, binding_bottomView, tvSectionHeaderViewAll);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind casts to
        // ConstraintLayout; addView then attaches it if requested, which needs a non-null parent.
        final View root = inflater.inflate(ResourceIds.sectionHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
