/*
 * Binds one connection-request row: a ConstraintLayout holding an accept/decline control, a user
 * summary, two texts, two guidelines and two included sub-layouts. inflate builds the row from its
 * layout resource and passes the root to bind. bind looks up every required child by id in a fixed
 * order and turns each include into its own binding through that binding's bind method. The root
 * is kept both as rootView and as rootCardLayout. The card and skeleton bindings in this package
 * reuse bind on an included copy of this row, so its root must be a ConstraintLayout wherever it
 * is included.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.SeparatorBinding;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

public final class ItemConnectionRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AcceptDeclineView acceptDeclineView;

    @NonNull
    public final TextView agoText;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final SmallUserInfoView layoutUser;

    @NonNull
    public final TextView messageText;

    /**
     * Holds the binding of the included post-action message layout, not a View. It is built by
     * LoaderBinding.bind on the include's root.
     */
    @NonNull
    public final LoaderBinding postActionMessage;

    /**
     * Refers to the same ConstraintLayout as rootView; bind casts the one root for both.
     */
    @NonNull
    public final ConstraintLayout rootCardLayout;

    /**
     * Built from the view with id separatorIncluded, not from an id named separator.
     */
    @NonNull
    public final SeparatorBinding separator;

    @NonNull
    public final Guideline startGuideline;

    private ItemConnectionRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull AcceptDeclineView acceptDeclineView, @NonNull TextView agoText,
            @NonNull Guideline endGuideline, @NonNull SmallUserInfoView layoutUser,
            @NonNull TextView messageText, @NonNull LoaderBinding postActionMessage,
            @NonNull ConstraintLayout rootCardLayout, @NonNull SeparatorBinding separator,
            @NonNull Guideline startGuideline) {
        this.rootView = rootView;
        this.acceptDeclineView = acceptDeclineView;
        this.agoText = agoText;
        this.endGuideline = endGuideline;
        this.layoutUser = layoutUser;
        this.messageText = messageText;
        this.postActionMessage = postActionMessage;
        this.rootCardLayout = rootCardLayout;
        this.separator = separator;
        this.startGuideline = startGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConnectionRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attaching off lets the parent supply layout params for the
        // root without adding it. Attaching is done below, so both paths reach bind with the same
        // root. Passing true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_connection_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectionRequestBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // The order of lookups decides the reported id: if both agoText and messageText are
        // missing, agoText is checked first and is the one named.
        missingId: {
            id = R.id.acceptDeclineView;
            AcceptDeclineView acceptDeclineView = (AcceptDeclineView) ViewBindings.findChildViewById(rootView, id);
            if (acceptDeclineView == null) {
                break missingId;
            }

            id = R.id.agoText;
            TextView agoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agoText == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.layoutUser;
            SmallUserInfoView layoutUser = (SmallUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (layoutUser == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.postActionMessageIncluded;
            View postActionMessage = ViewBindings.findChildViewById(rootView, id);
            if (postActionMessage == null) {
                break missingId;
            }
            LoaderBinding bindingpostActionMessageMapper = LoaderBinding.bind(postActionMessage);

            // The root is cast to ConstraintLayout here, after the first six lookups have passed.
            // A root of another class fails with ClassCastException at this point.
            ConstraintLayout rootCardLayout = (ConstraintLayout) rootView;

            id = R.id.separatorIncluded;
            View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
            if (separatorIncluded == null) {
                break missingId;
            }
            SeparatorBinding separatorBinding = SeparatorBinding.bind(separatorIncluded);

            id = R.id.startGuideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            return new ItemConnectionRequestBinding((ConstraintLayout) rootView, acceptDeclineView, agoText, endGuideline, layoutUser, messageText, bindingpostActionMessageMapper, rootCardLayout, separatorBinding, startGuideline);
        }
        // getResourceName gives the full name of the id, in the form package:id/entry, so the
        // message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
