/*
 * Holds typed references to a title, an action button, an icon and a subtitle inside a
 * ConstraintLayout-rooted row. It looks up exactly the same ViewIds as ActionRowBinding, so any
 * layout that one can bind, this one can bind too. The static bind method finds the four children
 * in order and builds the binding only when none is missing.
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
public final class SecondaryActionRowBinding implements ViewBinding {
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

    private SecondaryActionRowBinding(@NonNull ConstraintLayout root,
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
    public static SecondaryActionRowBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress; a break leaves it at the first ID that came back
        // null, which the message then names.
        int id;
        // Order is title, action button, icon, subtitle. For example, with only the subtitle
        // missing, all three earlier checks pass and the subtitle's ID is reported.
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

            // The root is cast only after all children are found, so a root of the wrong type
            // throws a ClassCastException instead of the missing-view message.
            return new SecondaryActionRowBinding((ConstraintLayout) rootView, titleView,
                    actionButton, iconView, subtitleView);
        }
        // getResourceName converts the numeric ID into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
