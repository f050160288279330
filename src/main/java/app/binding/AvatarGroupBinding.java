/*
 * Holds typed references to two Group widgets and six CircleImageView avatars found under one root
 * view. inflateInto inflates the view_avatar_group layout straight into a parent and then binds
 * that parent, while bind can be called on any existing root. bind looks the views up one at a
 * time and either returns a binding with every public field set or throws naming the first id it
 * could not resolve, so no field of a constructed instance is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code view_avatar_group} layout. Use {@link #inflateInto} or
 * {@link #bind(android.view.View)}.
 */
public final class AvatarGroupBinding implements ViewBinding {

    /**
     * The view passed to bind; after inflateInto this is the caller's parent itself, not a view
     * created by inflation, which is why it stays typed as View and is never cast.
     */
    @NonNull
    private final View root;

    /**
     * Filled from the group_one id; groupTwo below comes from group_two.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final CircleImageView avatar1;

    @NonNull
    public final CircleImageView avatar2;

    @NonNull
    public final CircleImageView avatar3;

    @NonNull
    public final CircleImageView avatar4;

    @NonNull
    public final CircleImageView avatar5;

    @NonNull
    public final CircleImageView avatar6;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private AvatarGroupBinding(
            @NonNull View root,
            @NonNull Group groupOne,
            @NonNull Group groupTwo,
            @NonNull CircleImageView avatar1,
            @NonNull CircleImageView avatar2,
            @NonNull CircleImageView avatar3,
            @NonNull CircleImageView avatar4,
            @NonNull CircleImageView avatar5,
            @NonNull CircleImageView avatar6) {
        this.root = root;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.avatar6 = avatar6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflate the {@code view_avatar_group} layout into {@code parent}.
     *
     * @param inflater the {@link LayoutInflater} to use to inflate the layout.
     * @param parent the {@link ViewGroup} that the layout will be inflated into.
     * @return the binding for the inflated layout file.
     */
    @NonNull
    public static AvatarGroupBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before any inflation happens, because
        // the binding is built from parent itself.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ResourceIds.view_avatar_group, parent);
        // The lookups start from parent rather than from a newly inflated view, so the binding's
        // root is the caller's container.
        return bind(parent);
    }

    @NonNull
    public static AvatarGroupBinding bind(@NonNull View root) {
        int id;
        // id always holds the id last tried, so breaking out of this block leaves it at the first
        // missing view; for example, if group_one resolves but group_two does not, the exception
        // below names group_two and no avatar is looked up.
        missingView: {
            id = ViewIds.group_one;
            Group groupOne = (Group) ViewFinder.find(root, id);
            if (groupOne == null) break missingView;
            id = ViewIds.group_two;
            Group groupTwo = (Group) ViewFinder.find(root, id);
            if (groupTwo == null) break missingView;
            id = ViewIds.avatar1;
            CircleImageView avatar1 = (CircleImageView) ViewFinder.find(root, id);
            if (avatar1 == null) break missingView;
            id = ViewIds.avatar2;
            CircleImageView avatar2 = (CircleImageView) ViewFinder.find(root, id);
            if (avatar2 == null) break missingView;
            id = ViewIds.avatar3;
            CircleImageView avatar3 = (CircleImageView) ViewFinder.find(root, id);
            if (avatar3 == null) break missingView;
            id = ViewIds.avatar4;
            CircleImageView avatar4 = (CircleImageView) ViewFinder.find(root, id);
            if (avatar4 == null) break missingView;
            id = ViewIds.avatar5;
            CircleImageView avatar5 = (CircleImageView) ViewFinder.find(root, id);
            if (avatar5 == null) break missingView;
            id = ViewIds.avatar6;
            CircleImageView avatar6 = (CircleImageView) ViewFinder.find(root, id);
            if (avatar6 == null) break missingView;
            return new AvatarGroupBinding(root, groupOne, groupTwo, avatar1, avatar2, avatar3, avatar4, avatar5, avatar6);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable id instead of a number.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
