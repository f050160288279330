/*
 * Binds a ConstraintLayout-rooted layout with an image, a title, a subtitle and a SwapCheckBox.
 * bind resolves them in that order through nested checks and throws on the first missing one;
 * ShimmerBinding also reuses this bind for its content child. inflate builds the view from
 * BrileDorLayoutRes.itemCheck and delegates to bind.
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
import com.dravono.apps.core.ui.widget.SwapCheckBox;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class ItemCheckBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageWithPlaceholderView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final SwapCheckBox checkBox;

    private ItemCheckBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageWithPlaceholderView image,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull SwapCheckBox checkBox
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.checkBox = checkBox;
    }

    @NonNull
    public static ItemCheckBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, because it is reassigned just before each lookup, so
        // the shared throw below reports the first missing view. For example, with image and title
        // present but no subtitle, the nesting stops at subtitle and the message names
        // BrileDorNavIds.subtitle, so checkBox is never searched.
        int id = BrileDorNavIds.image;
        ImageWithPlaceholderView image = (ImageWithPlaceholderView) ViewFinder.findChildViewById(rootView, id);
        if (image != null) {
            id = BrileDorNavIds.title;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (title != null) {
                id = BrileDorNavIds.subtitle;
                TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = BrileDorNavIds.checkBox;
                    SwapCheckBox checkBox = (SwapCheckBox) ViewFinder.findChildViewById(rootView, id);
                    if (checkBox != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // ConstraintLayout or the cast throws.
                        return new ItemCheckBinding(
                                (ConstraintLayout) rootView,
                                image,
                                title,
                                subtitle,
                                checkBox);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static ItemCheckBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false and then calling addView means parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(BrileDorLayoutRes.itemCheck, parent, false);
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
