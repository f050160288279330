/*
 * Binds the fragment_photo_view layout, whose ConstraintLayout root holds one required PhotoView;
 * the root is exposed both through getRoot and through the container field. bind needs just one
 * lookup, so it checks the result directly instead of using a labeled block.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code fragment_photo_view} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class PhotoViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final PhotoView photoView;

    /**
     * Same object as root, since bind passes the one cast view for both.
     */
    @NonNull
    public final ConstraintLayout container;

    private PhotoViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull PhotoView photoView,
            @NonNull ConstraintLayout container) {
        this.root = root;
        this.photoView = photoView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.fragment_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoViewBinding bind(@NonNull View root) {
        // The cast happens before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if photo_view would be found.
        ConstraintLayout container = (ConstraintLayout) root;
        int id;
        id = ViewIds.photo_view;
        PhotoView photoView = (PhotoView) ViewFinder.find(root, id);
        if (photoView == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new PhotoViewBinding(container, photoView, container);
    }
}
