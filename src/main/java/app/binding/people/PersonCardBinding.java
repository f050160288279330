/*
 * Binds a person card layout whose root is a ConstraintLayout to fifteen typed child views:
 * buttons, text views, images, an avatar and a constraint Group. inflate always inflates detached,
 * adds the view to parent only when asked, then calls bind. bind looks up each child by id in a
 * fixed order and throws on the first miss, so a partial binding is never returned. There is no
 * single-argument inflate, so callers must pass a parent argument, which may be null when
 * attachToParent is false.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;
import de.hdodenhof.circleimageview.CircleImageView;
import views.ViewFinder;

public final class PersonCardBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot. getRoot is typed as
     * ConstraintLayout rather than View.
     */
    @NonNull private final ConstraintLayout root_;
    @NonNull public final MaterialButton primaryButton_;
    @NonNull public final TextView titleText_;
    @NonNull public final MaterialButton secondaryButton_;
    @NonNull public final Button actionButton_;
    @NonNull public final CircleImageView avatar_;
    @NonNull public final TextView subtitleText_;
    @NonNull public final MaterialButton tertiaryButton_;
    /**
     * A ConstraintLayout Group references other views by id. Holding it lets callers change the
     * visibility of all its referenced views together.
     */
    @NonNull public final Group detailsGroup_;
    @NonNull public final TextView nameText_;
    @NonNull public final TextView companyText_;
    @NonNull public final TextView roleText_;
    @NonNull public final ImageView logoImage_;
    @NonNull public final ImageView badgeImage_;
    @NonNull public final TextView countText_;
    @NonNull public final ImageView arrowImage_;

    /**
     * Private, so instances come only from bind, and only after bind has found every argument.
     */
    private PersonCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton primaryButton,
            @NonNull TextView titleText,
            @NonNull MaterialButton secondaryButton,
            @NonNull Button actionButton,
            @NonNull CircleImageView avatar,
            @NonNull TextView subtitleText,
            @NonNull MaterialButton tertiaryButton,
            @NonNull Group detailsGroup,
            @NonNull TextView nameText,
            @NonNull TextView companyText,
            @NonNull TextView roleText,
            @NonNull ImageView logoImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView countText,
            @NonNull ImageView arrowImage
    ) {
        this.root_ = root;
        this.primaryButton_ = primaryButton;
        this.titleText_ = titleText;
        this.secondaryButton_ = secondaryButton;
        this.actionButton_ = actionButton;
        this.avatar_ = avatar;
        this.subtitleText_ = subtitleText;
        this.tertiaryButton_ = tertiaryButton;
        this.detailsGroup_ = detailsGroup;
        this.nameText_ = nameText;
        this.companyText_ = companyText;
        this.roleText_ = roleText;
        this.logoImage_ = logoImage;
        this.badgeImage_ = badgeImage;
        this.countText_ = countText;
        this.arrowImage_ = arrowImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root_;
    }

    @NonNull
    public static PersonCardBinding bind(@NonNull View rootView) {
        // One id variable is reused across lookups. When a throw happens, the message names the id
        // that was being looked up at that moment.
        int id;
        id = PeopleIds.primaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildView(rootView, id);
        // getResourceName turns the numeric id into its package:type/name form for the message. If
        // the id has no resource entry, it throws Resources.NotFoundException instead.
        if (primaryButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.cardTitleText;
        TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.secondaryButton;
        MaterialButton secondaryButton = (MaterialButton) ViewFinder.findChildView(rootView, id);
        if (secondaryButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.actionButton;
        // Cast to the base Button type, so any Button subclass in the layout, MaterialButton
        // included, satisfies it. The three MaterialButton fields need that class or a subclass,
        // otherwise the cast throws ClassCastException.
        Button actionButton = (Button) ViewFinder.findChildView(rootView, id);
        if (actionButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.avatar;
        CircleImageView avatar = (CircleImageView) ViewFinder.findChildView(rootView, id);
        if (avatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.subtitleText;
        TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
        if (subtitleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.tertiaryButton;
        MaterialButton tertiaryButton = (MaterialButton) ViewFinder.findChildView(rootView, id);
        if (tertiaryButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.detailsGroup;
        // Group extends View, so it is found by id like any other child even though it draws
        // nothing.
        Group detailsGroup = (Group) ViewFinder.findChildView(rootView, id);
        if (detailsGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.nameText;
        TextView nameText = (TextView) ViewFinder.findChildView(rootView, id);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.companyText;
        TextView companyText = (TextView) ViewFinder.findChildView(rootView, id);
        if (companyText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.roleText;
        TextView roleText = (TextView) ViewFinder.findChildView(rootView, id);
        if (roleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.logoImage;
        ImageView logoImage = (ImageView) ViewFinder.findChildView(rootView, id);
        if (logoImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.badgeImage;
        ImageView badgeImage = (ImageView) ViewFinder.findChildView(rootView, id);
        if (badgeImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // countText is resolved from PeopleIds.labelText, the same id constant PersonAppBarBinding
        // uses for its title. Renaming or removing that id affects both bindings.
        id = PeopleIds.labelText;
        TextView countText = (TextView) ViewFinder.findChildView(rootView, id);
        if (countText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.arrowImage;
        ImageView arrowImage = (ImageView) ViewFinder.findChildView(rootView, id);
        if (arrowImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root is cast only here, so a root that is not a ConstraintLayout is detected after
        // all fifteen lookups succeed, as a ClassCastException.
        return new PersonCardBinding(
                (ConstraintLayout) rootView,
                primaryButton,
                titleText,
                secondaryButton,
                actionButton,
                avatar,
                subtitleText,
                tertiaryButton,
                detailsGroup,
                nameText,
                companyText,
                roleText,
                logoImage,
                badgeImage,
                countText,
                arrowImage
        );
    }

    @NonNull
    public static PersonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent without attaching it. Attachment happens only through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(PeopleLayouts.personCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
