/*
 * Binds the layout VideosLayouts.threeImageText to three image views and a text view on a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind resolves the four children
 * in order and throws a NullPointerException naming the first id it cannot find. The root is cast
 * only once every child is present.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import views.ViewFinder;

public final class ThreeImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final TextView text;

    private ThreeImageTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull TextView text
    ) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ThreeImageTextBinding bind(@NonNull View rootView) {
        // Order is imageOne, imageTwo, imageThree, text. id is advanced before each lookup so the
        // error reflects the first null.
        var id = ResourceIds.imageOne;
        var imageOne = (ImageView) ViewFinder.find(rootView, id);

        if (imageOne != null) {
            // imageTwo is looked up under ResourceIds.image, so if it is absent the message names
            // that resource.
            id = ResourceIds.image;
            var imageTwo = (ImageView) ViewFinder.find(rootView, id);

            if (imageTwo != null) {
                id = ResourceIds.imageThree;
                var imageThree = (ImageView) ViewFinder.find(rootView, id);

                if (imageThree != null) {
                    id = ResourceIds.text;
                    var text = (TextView) ViewFinder.find(rootView, id);

                    if (text != null) {
                        // All four views were found; a root that is not a ConstraintLayout throws
                        // ClassCastException here.
                        return new ThreeImageTextBinding(
                                (ConstraintLayout) rootView,
                                imageOne,
                                imageTwo,
                                imageThree,
                                text
                        );
                    }
                }
            }
        }

        // For example, if imageThree alone is missing, id is ResourceIds.imageThree and its
        // resource name is reported.
        var name = rootView.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static ThreeImageTextBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching returns the layout root, which bind needs, while parent
        // still supplies layout parameters.
        var rootView = layoutInflater.inflate(VideosLayouts.threeImageText, parent, false);

        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }
}
