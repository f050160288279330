/*
 * Binds a user list item under a ConstraintLayout root, made of an avatar image, a
 * SmallUserInfoView for the text and an included separator. inflate creates the item, optionally
 * attaches it and calls bind. bind finds the avatar, then the separator include, which it wraps in
 * a SeparatorBinding, then the info view. A missing ID stops bind with a NullPointerException
 * naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class UserItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wrapped from the view under ViewIds.userSeparatorView, not the separatorView ID that
     * CardItemBinding and SectionHeaderBinding use.
     */
    @NonNull
    public final SeparatorBinding bottomView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final SmallUserInfoView userItemLayoutContentText;

    /**
     * Parameter order is avatar, separator, info view; the three types differ, so a misordered
     * call fails to compile rather than binding the wrong views.
     */
    private UserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull SeparatorBinding bottomView,
            @NonNull SmallUserInfoView userItemLayoutContentText) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.imgAvatar = imgAvatar;
        this.userItemLayoutContentText = userItemLayoutContentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        missingId: {
            id = ViewIds.imgAvatar;
            final ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            // The separator is wrapped right after its lookup, so SeparatorBinding.bind runs
            // before the info view is searched; a missing userItemLayoutContentText is reported
            // only after the separator binding has been built.
            id = ViewIds.userSeparatorView;
            final View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            final SeparatorBinding binding_bottomView = SeparatorBinding.bind(bottomView);

            id = ViewIds.userItemLayoutContentText;
            final SmallUserInfoView userItemLayoutContentText = (SmallUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (userItemLayoutContentText == null) {
                break missingId;
            }

            return new UserItemBinding((ConstraintLayout) rootView, imgAvatar, binding_bottomView,
                    userItemLayoutContentText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root that bind casts; when
        // attachToParent is true, addView attaches it and parent must then be non-null.
        final View root = inflater.inflate(ResourceIds.userItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
