/*
 * Binds a profile details layout made of a header with name and title texts, an avatar container,
 * a divider and a spacer, a direct-chat button, a company information card and an underlined booth
 * link. Only bind is provided, so callers must already hold the inflated view. bind searches that
 * view for nine children by ID, in an order different from the field order, and reuses the root
 * itself for attendeeInfoCardLayoutInformation. The first child it cannot find stops the search
 * and raises a NullPointerException naming that ID's resource. When all nine are found, each
 * remaining field refers to a view inside the given root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ProfileDetailsBinding implements ViewBinding {
    /**
     * Same object as attendeeInfoCardLayoutInformation, because bind casts the one root view for
     * both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button attendeeDetailBtnViewDirectChat;

    @NonNull
    public final ConstraintLayout attendeeDetailHeaderLayoutContent;

    @NonNull
    public final FrameLayout attendeeDetailImgAvatarLayout;

    /**
     * Not found by ID: bind sets it to the root view, so it is the layout's top ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout attendeeInfoCardLayoutInformation;

    @NonNull
    public final CardView cardViewCompanyInformation;

    /**
     * Typed as plain View, so any widget can sit under ViewIds.headerDivider without a cast
     * failure; topSpacer is handled the same way.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final TextView headerLayoutName;

    @NonNull
    public final TextView headerLayoutTitle;

    @NonNull
    public final View topSpacer;

    @NonNull
    public final ButtonUnderlined txtViewBooth;

    /**
     * Ten view arguments follow the root, and among them are two ConstraintLayouts, two TextViews
     * and two Views. bind must pass them in this order, since swapping same-typed ones compiles
     * but binds the wrong views.
     */
    private ProfileDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button attendeeDetailBtnViewDirectChat,
            @NonNull ConstraintLayout attendeeDetailHeaderLayoutContent,
            @NonNull FrameLayout attendeeDetailImgAvatarLayout,
            @NonNull ConstraintLayout attendeeInfoCardLayoutInformation,
            @NonNull CardView cardViewCompanyInformation, @NonNull View headerDivider,
            @NonNull TextView headerLayoutName, @NonNull TextView headerLayoutTitle,
            @NonNull View topSpacer, @NonNull ButtonUnderlined txtViewBooth) {
        this.rootView = rootView;
        this.attendeeDetailBtnViewDirectChat = attendeeDetailBtnViewDirectChat;
        this.attendeeDetailHeaderLayoutContent = attendeeDetailHeaderLayoutContent;
        this.attendeeDetailImgAvatarLayout = attendeeDetailImgAvatarLayout;
        this.attendeeInfoCardLayoutInformation = attendeeInfoCardLayoutInformation;
        this.cardViewCompanyInformation = cardViewCompanyInformation;
        this.headerDivider = headerDivider;
        this.headerLayoutName = headerLayoutName;
        this.headerLayoutTitle = headerLayoutTitle;
        this.topSpacer = topSpacer;
        this.txtViewBooth = txtViewBooth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileDetailsBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        // Lookups run in this order: divider, avatar, spacer, chat button, header content, company
        // card, name, title, booth. When several views are missing, only the first in this order
        // appears in the message; for example, if both topSpacer and txtViewBooth are absent, the
        // exception names topSpacer.
        missingId: {
            id = ViewIds.headerDivider;
            final View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when a later child is also missing.
            final ConstraintLayout attendeeInfoCardLayoutInformation = (ConstraintLayout) rootView;

            id = ViewIds.attendeeDetailImgAvatarLayout;
            final FrameLayout attendeeDetailImgAvatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (attendeeDetailImgAvatarLayout == null) {
                break missingId;
            }

            id = ViewIds.topSpacer;
            final View topSpacer = ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }

            id = ViewIds.attendeeDetailBtnViewDirectChat;
            final Button attendeeDetailBtnViewDirectChat = (Button) ViewBindings.findChildViewById(rootView, id);
            if (attendeeDetailBtnViewDirectChat == null) {
                break missingId;
            }

            id = ViewIds.attendeeDetailHeaderLayoutContent;
            final ConstraintLayout attendeeDetailHeaderLayoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (attendeeDetailHeaderLayoutContent == null) {
                break missingId;
            }

            id = ViewIds.cardViewCompanyInformation;
            final CardView cardViewCompanyInformation = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewCompanyInformation == null) {
                break missingId;
            }

            id = ViewIds.headerLayoutName;
            final TextView headerLayoutName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutName == null) {
                break missingId;
            }

            id = ViewIds.headerLayoutTitle;
            final TextView headerLayoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutTitle == null) {
                break missingId;
            }

            id = ViewIds.txtViewBooth;
            final ButtonUnderlined txtViewBooth = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
            if (txtViewBooth == null) {
                break missingId;
            }

            // The root is cast a second time for rootView; both casts yield the same object.
            return new ProfileDetailsBinding((ConstraintLayout) rootView,
                    attendeeDetailBtnViewDirectChat, attendeeDetailHeaderLayoutContent,
                    attendeeDetailImgAvatarLayout, attendeeInfoCardLayoutInformation,
                    cardViewCompanyInformation, headerDivider, headerLayoutName, headerLayoutTitle,
                    topSpacer, txtViewBooth);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
