/*
 * Binds a layout rooted in a ConstraintLayout to five child views: two RecyclerViews, an
 * ExpandableTextLayout, a title TextView and a divider. inflate loads it unattached, optionally
 * adds it to parent, then calls bind. bind finds each child by id, throws a NullPointerException
 * naming the first missing id, and casts the root.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;

import app.resources.ids.ActionIds;
import app.resources.ids.LayoutRes;

public final class ExpandableTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ExpandableTextLayout expandableText;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    /**
     * A second RecyclerView, found by replyListId; recyclerView above is found by
     * expandableRecyclerId.
     */
    @NonNull
    public final RecyclerView replyList;

    private ExpandableTextBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                  @NonNull ExpandableTextLayout expandableText, @NonNull TextView title,
                                  @NonNull View divider, @NonNull RecyclerView replyList) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.expandableText = expandableText;
        this.title = title;
        this.divider = divider;
        this.replyList = replyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutRes.expandableTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableTextBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so when several ids are absent the message names the first
        // one, here the recycler's id.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ActionIds.expandableRecyclerId);
        if (recyclerView == null) {
            throw missingId(rootView, ActionIds.expandableRecyclerId);
        }

        ExpandableTextLayout expandableText = ViewBindings.findChildViewById(rootView, ActionIds.expandableTextId);
        if (expandableText == null) {
            throw missingId(rootView, ActionIds.expandableTextId);
        }

        TextView title = ViewBindings.findChildViewById(rootView, ActionIds.expandableTitleId);
        if (title == null) {
            throw missingId(rootView, ActionIds.expandableTitleId);
        }

        // Uses the shared ActionIds.dividerId, the same id the card binding uses for its second
        // divider.
        View divider = ViewBindings.findChildViewById(rootView, ActionIds.dividerId);
        if (divider == null) {
            throw missingId(rootView, ActionIds.dividerId);
        }

        RecyclerView replyList = ViewBindings.findChildViewById(rootView, ActionIds.replyListId);
        if (replyList == null) {
            throw missingId(rootView, ActionIds.replyListId);
        }

        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        return new ExpandableTextBinding((ConstraintLayout) rootView, recyclerView, expandableText, title, divider, replyList);
    }

    /**
     * getResourceName turns the int id into its package:type/entry name for the message, and
     * throws Resources.NotFoundException for an unknown id.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
