/*
 * Binds an already inflated ConstraintLayout-rooted view to an image, an expandable text container
 * and a text view. There is no inflate method, so callers must pass in a tree that already exists.
 * bind finds the three children in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package app.binding.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.bravano.nav.ResourceIds;
import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import views.ViewFinder;

public final class ExpandableTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ExpandableTextLayout expandableText;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView image;

    private ExpandableTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView image,
            @NonNull ExpandableTextLayout expandableText,
            @NonNull TextView text
    ) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.expandableText = expandableText;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExpandableTextBinding bind(@NonNull View rootView) {
        // Order is image, expandable text, text. id is updated before each lookup so the failure
        // message matches the view that returned null.
        var id = ResourceIds.image;
        var image = (ImageView) ViewFinder.find(rootView, id);

        if (image != null) {
            id = ResourceIds.expandableText;
            var expandableText = (ExpandableTextLayout) ViewFinder.find(rootView, id);

            if (expandableText != null) {
                id = ResourceIds.text;
                var text = (TextView) ViewFinder.find(rootView, id);

                if (text != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found; a root of another type throws ClassCastException here.
                    return new ExpandableTextBinding(
                            (ConstraintLayout) rootView,
                            image,
                            expandableText,
                            text
                    );
                }
            }
        }

        // For example, if only the text view is missing, id is ResourceIds.text and its resource
        // name goes into the message.
        var name = rootView.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }
}
