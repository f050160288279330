/*
 * Binds a card layout whose root is a ConstraintLayout to eleven typed child views. inflate loads
 * the layout unattached, adds it to the parent if asked, and hands the root to bind. bind looks up
 * each child by id in a fixed order, throws on the first one that is absent, and casts the root.
 * The resulting object only holds the views for callers to use.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.varunest.sparkbutton.SparkButton;

import app.resources.ids.ActionIds;
import app.resources.ids.LayoutRes;

/**
 * Only bind calls the private constructor, and it never passes null, so every field of an instance
 * is set.
 */
public final class CardActionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final SparkButton sparkButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    /**
     * Looked up with ActionIds.dividerId, while divider above uses ActionIds.firstDividerId.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final TextView subtitle;

    /**
     * Stores the views as given and does no lookup or check of its own; bind has already done
     * both.
     */
    private CardActionsBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
                               @NonNull SparkButton sparkButton, @NonNull TextView title,
                               @NonNull ImageView iconFirst, @NonNull ImageView iconSecond,
                               @NonNull View divider, @NonNull ImageView iconThird,
                               @NonNull ImageView iconFourth, @NonNull View divider2,
                               @NonNull ImageView iconFifth, @NonNull TextView subtitle) {
        this.root = rootView;
        this.fab = fab;
        this.sparkButton = sparkButton;
        this.title = title;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.divider = divider;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.divider2 = divider2;
        this.iconFifth = iconFifth;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while leaving the view unattached.
        View root = inflater.inflate(LayoutRes.cardActionsLayout, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so a missing child id throws with the root already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static CardActionsBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants and returns null if none has the id. A
        // view of another class fails with ClassCastException at this assignment instead.
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, ActionIds.fabId);
        if (fab == null) {
            throw missingId(rootView, ActionIds.fabId);
        }

        SparkButton sparkButton = ViewBindings.findChildViewById(rootView, ActionIds.sparkButtonId);
        if (sparkButton == null) {
            throw missingId(rootView, ActionIds.sparkButtonId);
        }

        TextView title = ViewBindings.findChildViewById(rootView, ActionIds.titleId);
        if (title == null) {
            throw missingId(rootView, ActionIds.titleId);
        }

        ImageView iconFirst = ViewBindings.findChildViewById(rootView, ActionIds.iconFirstId);
        if (iconFirst == null) {
            throw missingId(rootView, ActionIds.iconFirstId);
        }

        ImageView iconSecond = ViewBindings.findChildViewById(rootView, ActionIds.iconSecondId);
        if (iconSecond == null) {
            throw missingId(rootView, ActionIds.iconSecondId);
        }

        View divider = ViewBindings.findChildViewById(rootView, ActionIds.firstDividerId);
        if (divider == null) {
            throw missingId(rootView, ActionIds.firstDividerId);
        }

        ImageView iconThird = ViewBindings.findChildViewById(rootView, ActionIds.iconThirdId);
        if (iconThird == null) {
            throw missingId(rootView, ActionIds.iconThirdId);
        }

        ImageView iconFourth = ViewBindings.findChildViewById(rootView, ActionIds.iconFourthId);
        if (iconFourth == null) {
            throw missingId(rootView, ActionIds.iconFourthId);
        }

        View divider2 = ViewBindings.findChildViewById(rootView, ActionIds.dividerId);
        if (divider2 == null) {
            throw missingId(rootView, ActionIds.dividerId);
        }

        ImageView iconFifth = ViewBindings.findChildViewById(rootView, ActionIds.iconFifthId);
        if (iconFifth == null) {
            throw missingId(rootView, ActionIds.iconFifthId);
        }

        TextView subtitle = ViewBindings.findChildViewById(rootView, ActionIds.subtitleId);
        if (subtitle == null) {
            throw missingId(rootView, ActionIds.subtitleId);
        }

        // The root must be a ConstraintLayout. Any other root class throws ClassCastException
        // here, after every child lookup has passed.
        return new CardActionsBinding((ConstraintLayout) rootView, fab, sparkButton, title, iconFirst,
                iconSecond, divider, iconThird, iconFourth, divider2, iconFifth, subtitle);
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missingId(...).
     * getResourceName throws Resources.NotFoundException if the id is not a known resource.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
