/*
 * Binds one conversation row: a ConstraintLayout with a multi-person icon, a circular placeholder
 * image, a title, a description, an age text and an unread-count text. inflate builds the row from
 * its layout resource and calls bind. bind looks the six children up by id in declaration order
 * and throws with the first absent id. The holder only stores the views; nothing here sets their
 * content or chooses between photo and photoPlaceholder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.MultiPersonIconView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agoTime;

    @NonNull
    public final TextView description;

    @NonNull
    public final MultiPersonIconView photo;

    /**
     * Looked up independently of photo, so both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final CircleImageView photoPlaceholder;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView unreadCount;

    private ItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agoTime,
            @NonNull TextView description, @NonNull MultiPersonIconView photo,
            @NonNull CircleImageView photoPlaceholder, @NonNull TextView title,
            @NonNull TextView unreadCount) {
        this.rootView = rootView;
        this.agoTime = agoTime;
        this.description = description;
        this.photo = photo;
        this.photoPlaceholder = photoPlaceholder;
        this.title = title;
        this.unreadCount = unreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attaching off lets the root's layout attributes be read against that
        // parent. addView below then attaches the root when asked, and needs a non-null parent in
        // that case.
        View root = inflater.inflate(R.layout.item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConversationBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.agoTime;
            TextView agoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agoTime == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.photo;
            MultiPersonIconView photo = (MultiPersonIconView) ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.photoPlaceholder;
            CircleImageView photoPlaceholder = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoPlaceholder == null) {
                break missingId;
            }

            // This id comes from another package's R class rather than the one used by the other
            // lookups, so the layout must tag its title with that id.
            id = com.quadarix.core.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unreadCount;
            TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unreadCount == null) {
                break missingId;
            }

            // Four of these arguments are TextViews, so swapping agoTime, description, title or
            // unreadCount would still compile; keep them in constructor order.
            return new ItemConversationBinding((ConstraintLayout) rootView, agoTime, description, photo, photoPlaceholder, title, unreadCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
