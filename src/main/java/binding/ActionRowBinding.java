/*
 * Holds typed references to the title, action button, icon and subtitle inside a row layout whose
 * root is a ConstraintLayout. The static bind method is the only way to build one: it looks up
 * each child by its ViewIds ID, and the private constructor only stores what bind found.
 * ExhibitorCardBinding and ListWithHeaderBinding call bind on a nested view to reuse this row.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.maps.ViewIds;

import views.ViewFinder;

/**
 * An icon, a title, a subtitle and a trailing button.
 */
public final class ActionRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    private ActionRowBinding(@NonNull ConstraintLayout root,
                         @NonNull TextView titleView,
                         @NonNull Button actionButton,
                         @NonNull ImageView iconView,
                         @NonNull TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionRowBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at the moment; a break leaves it set to the ID that came
        // back null, so the code after the block can name it.
        int id;
        // Lookups run in the order title, action button, icon, subtitle, so only the first missing
        // child is reported: a layout that lacks both icon and subtitle reports the icon's ID.
        missingId: {
            id = ViewIds.title;
            TextView titleView = ViewFinder.findView(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            Button actionButton = ViewFinder.findView(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView iconView = ViewFinder.findView(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitleView = ViewFinder.findView(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // message.
            return new ActionRowBinding((ConstraintLayout) rootView, titleView, actionButton,
                    iconView, subtitleView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
