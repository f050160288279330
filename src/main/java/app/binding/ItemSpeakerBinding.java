/*
 * Binds the item_speaker layout: four TextViews, an ImageView and a ShapeableImageView under a
 * ConstraintLayout root. inflate builds the root, attaches it only on request, then bind finds the
 * six children by id in the order title, image, subtitle, photo, label, badge, and returns a
 * binding only when all of them are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_speaker} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class ItemSpeakerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView title;

    /**
     * image and photo are separate views from the ids image and photo; photo has the Material
     * ShapeableImageView type.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ShapeableImageView photo;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView badge;

    private ItemSpeakerBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView title,
            @NonNull ImageView image,
            @NonNull TextView subtitle,
            @NonNull ShapeableImageView photo,
            @NonNull TextView label,
            @NonNull TextView badge) {
        this.root = root;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.photo = photo;
        this.label = label;
        this.badge = badge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the new root, not parent, as
        // the bound view; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(ResourceIds.item_speaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeakerBinding bind(@NonNull View root) {
        int id;
        // The first null lookup breaks out with id still set to that view's id; for instance, a
        // root missing only badge passes five lookups and then throws with badge's resource name.
        missingView: {
            id = ViewIds.title;
            TextView title = (TextView) ViewFinder.find(root, id);
            if (title == null) break missingView;
            id = ViewIds.image;
            ImageView image = (ImageView) ViewFinder.find(root, id);
            if (image == null) break missingView;
            id = ViewIds.subtitle;
            TextView subtitle = (TextView) ViewFinder.find(root, id);
            if (subtitle == null) break missingView;
            id = ViewIds.photo;
            // The cast needs a ShapeableImageView; a plain ImageView under the photo id would
            // throw ClassCastException here instead of a missing-view message.
            ShapeableImageView photo = (ShapeableImageView) ViewFinder.find(root, id);
            if (photo == null) break missingView;
            id = ViewIds.label;
            TextView label = (TextView) ViewFinder.find(root, id);
            if (label == null) break missingView;
            id = ViewIds.badge;
            TextView badge = (TextView) ViewFinder.find(root, id);
            if (badge == null) break missingView;
            // root is treated as a ConstraintLayout only here, after all six lookups have
            // succeeded.
            return new ItemSpeakerBinding((ConstraintLayout) root, title, image, subtitle, photo, label, badge);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
