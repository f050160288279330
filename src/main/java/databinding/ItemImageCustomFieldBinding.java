/*
 * Exposes the title, image and two separators of an image row as final fields. inflate builds the
 * row without attaching it, adds it to parent on request and passes it to bind. bind looks up the
 * four children in a fixed order and either returns a full binding or throws a
 * NullPointerException that names the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_image_custom_field} layout: an image custom field (title, image, separators).
 */
public final class ItemImageCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView image;

    /**
     * Typed only as View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View bottomSeparator;

    private ItemImageCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView image, @NonNull View separator, @NonNull View bottomSeparator) {
        this.rootView = rootView;
        this.title = title;
        this.image = image;
        this.separator = separator;
        this.bottomSeparator = bottomSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false makes inflate return the new row for bind instead of parent. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_image_custom_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here, skipping construction, with id still naming that lookup.
        // With image and separator both missing, image is reported because it is checked first.
        missingId: {
            id = R.id.title;
            TextView title = ViewFinder.findView(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewFinder.findView(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewFinder.findView(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.bottomSeparator;
            View bottomSeparator = ViewFinder.findView(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }
            // Throws ClassCastException when the root is not a LinearLayout, even if every child
            // exists.
            return new ItemImageCustomFieldBinding((LinearLayout) rootView, title, image, separator, bottomSeparator);
        }
        // Converts the failed id to "package:id/name" for the message; an unknown id throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
