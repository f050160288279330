/*
 * Binds a layout whose root is a shimmer container holding a placeholder view, an image and a text
 * view. inflate creates the tree and calls bind. bind finds the children in order and throws on
 * the first missing id. The root is stored twice, as the private root and as the public shimmer
 * field.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import com.facebook.shimmer.ShimmerFrameLayout;
import views.ViewFinder;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootLayout;

    @NonNull
    public final ImageView image;

    /**
     * Held as a plain View; bind does not cast it to any narrower type.
     */
    @NonNull
    public final View placeholder;

    /**
     * Same object as rootLayout; bind passes the cast root into both constructor parameters.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView text;

    private ShimmerPlaceholderBinding(
            @NonNull ShimmerFrameLayout rootLayout,
            @NonNull View placeholder,
            @NonNull ImageView image,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView text
    ) {
        this.rootLayout = rootLayout;
        this.placeholder = placeholder;
        this.image = image;
        this.shimmer = shimmer;
        this.text = text;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // Order is placeholder, image, text. id is set before each lookup so the message names the
        // first one that fails.
        var id = ResourceIds.placeholder;
        var placeholder = ViewFinder.find(rootView, id);

        if (placeholder != null) {
            id = ResourceIds.placeholderImage;
            var image = (ImageView) ViewFinder.find(rootView, id);

            if (image != null) {
                // The root is cast only after the placeholder and image are found. If either is
                // missing, the missing-id error wins even when the root is of another type.
                var shimmer = (ShimmerFrameLayout) rootView;
                id = ResourceIds.placeholderText;
                var text = (TextView) ViewFinder.find(rootView, id);

                if (text != null) {
                    return new ShimmerPlaceholderBinding(
                            shimmer,
                            placeholder,
                            image,
                            shimmer,
                            text
                    );
                }
            }
        }

        // For example, if only the text is absent, id is ResourceIds.placeholderText here.
        var name = rootView.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind receives the inflated shimmer root, not parent.
        var rootView = layoutInflater.inflate(VideosLayouts.shimmerPlaceholder, parent, false);

        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }
}
