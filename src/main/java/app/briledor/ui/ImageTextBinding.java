/*
 * Binds a ConstraintLayout-rooted layout holding an image-with-placeholder view and a text view,
 * throwing on the first missing child. inflate builds it from BrileDorLayoutRes.imageText and
 * hands it to bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ImageWithPlaceholderView;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class ImageTextBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageWithPlaceholderView image;
    @NonNull public final TextView text;

    private ImageTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageWithPlaceholderView image,
            @NonNull TextView text
    ) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // The image is looked up first, and only if it is found is id switched to title, so the
        // failure message names whichever lookup last ran: image if both are absent, title if only
        // the text is missing.
        int id = BrileDorNavIds.image;
        ImageWithPlaceholderView image = (ImageWithPlaceholderView) ViewFinder.findChildViewById(rootView, id);
        if (image != null) {
            // The text field comes from the view with id title.
            id = BrileDorNavIds.title;
            TextView text = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (text != null) {
                // The root cast to ConstraintLayout happens last, after both children are found.
                return new ImageTextBinding((ConstraintLayout) rootView, image, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static ImageTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent because addView is called on it; passing
        // false to inflate still uses parent for layout params.
        View view = inflater.inflate(BrileDorLayoutRes.imageText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
