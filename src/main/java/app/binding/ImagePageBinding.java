/*
 * Wraps the image page layout so its single ImageView can be reached without a lookup at each use.
 * inflate inflates unattached, optionally adds the root to the parent, then bind finds the image
 * and throws a NullPointerException naming its ID when it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code image_page} layout: one thumbnail of the image carousel tabs.
 */
public final class ImagePageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    private ImagePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewFinder.findView(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The FrameLayout cast comes after the lookup, so a root of another type fails with
            // ClassCastException, not the missing-view error.
            return new ImagePageBinding((FrameLayout) rootView, image);
        }
        // Only the break reaches here, with id still set to R.id.image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
