/*
 * Binds a person row whose FrameLayout root holds a close button, a title, a divider and an
 * included layout, which is wrapped in its own UnderlinedButtonsBinding. inflate creates the view
 * detached, optionally adds it to parent, and delegates to bind. bind checks each required id in
 * order and throws NullPointerException with the resource name of the first one missing.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.UnderlinedButtonsBinding;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;
import views.ViewFinder;

public final class PersonRowBinding implements ViewBinding {
    @NonNull private final FrameLayout root;
    @NonNull public final ImageButton closeButton;
    @NonNull public final TextView titleText;
    @NonNull public final View divider;
    /**
     * Nested binding for the included subtree. Its children are reached through this object rather
     * than as fields of this class.
     */
    @NonNull public final UnderlinedButtonsBinding innerBinding;

    private PersonRowBinding(
            @NonNull FrameLayout root,
            @NonNull ImageButton closeButton,
            @NonNull TextView titleText,
            @NonNull View divider,
            @NonNull UnderlinedButtonsBinding innerBinding
    ) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.divider = divider;
        this.innerBinding = innerBinding;
    }

    @NonNull
    public static PersonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PeopleLayouts.personRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonRowBinding bind(@NonNull View view) {
        int rid = PeopleIds.closeButton;
        ImageButton closeButton = (ImageButton) ViewFinder.findChildView(view, rid);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        rid = PeopleIds.rowTitleText;
        TextView titleText = (TextView) ViewFinder.findChildView(view, rid);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        rid = PeopleIds.rowDivider;
        // Kept as a plain View with no cast, so a view of any type carrying this id is accepted.
        View divider = ViewFinder.findChildView(view, rid);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        rid = PeopleIds.underlinedButtons;
        View included = ViewFinder.findChildView(view, rid);
        if (included == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        }

        // The included view goes to UnderlinedButtonsBinding.bind only after all four lookups
        // pass. The FrameLayout cast of the root happens in the same expression, so a root of
        // another type throws ClassCastException here.
        return new PersonRowBinding((FrameLayout) view, closeButton, titleText, divider, UnderlinedButtonsBinding.bind(included));
    }

    @Override
    @NonNull public FrameLayout getRoot() {
        return root;
    }

}
