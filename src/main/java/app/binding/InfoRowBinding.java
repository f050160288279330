/*
 * Binds an information row under a ConstraintLayout root, made of a header text, a title text, a
 * theme image, a time text and a content text. inflate creates the row, optionally attaches it and
 * calls bind. bind looks up the five children by ID in a fixed order and constructs the binding
 * once all are found. The first ID that cannot be found ends the lookups with a
 * NullPointerException carrying that ID's resource name. SparkItemBinding reads the same five IDs,
 * mapping two of them to different field names.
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

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemSparkLayoutContentThemeImage;

    @NonNull
    public final TextView itemSparkLayoutContentTimeText;

    @NonNull
    public final TextView tvInfoHeader;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvSparkItemContent;

    /**
     * Four of the five parameters are TextViews, so bind must pass them in exactly this order
     * (header, title, image, time, content); a swap compiles but puts the wrong text in a field.
     */
    private InfoRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvInfoHeader, @NonNull TextView tvInfoTitle,
            @NonNull ImageView itemSparkLayoutContentThemeImage,
            @NonNull TextView itemSparkLayoutContentTimeText,
            @NonNull TextView tvSparkItemContent) {
        this.rootView = rootView;
        this.itemSparkLayoutContentThemeImage = itemSparkLayoutContentThemeImage;
        this.itemSparkLayoutContentTimeText = itemSparkLayoutContentTimeText;
        this.tvInfoHeader = tvInfoHeader;
        this.tvInfoTitle = tvInfoTitle;
        this.tvSparkItemContent = tvSparkItemContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        // For example, if headerText and contentText are found but themeImage is absent, id equals
        // themeImage at the break, so the message names it and timeText and itemContent are never
        // searched.
        missingId: {
            id = ViewIds.headerText;
            // Field names differ from the IDs: tvInfoHeader comes from ViewIds.headerText and
            // tvInfoTitle from ViewIds.contentText.
            final TextView tvInfoHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfoHeader == null) {
                break missingId;
            }

            id = ViewIds.contentText;
            final TextView tvInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = ViewIds.themeImage;
            final ImageView itemSparkLayoutContentThemeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemSparkLayoutContentThemeImage == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            final TextView itemSparkLayoutContentTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSparkLayoutContentTimeText == null) {
                break missingId;
            }

            id = ViewIds.itemContent;
            final TextView tvSparkItemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSparkItemContent == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups succeed, so a missing child is
            // reported before a wrong root type would throw ClassCastException.
            return new InfoRowBinding((ConstraintLayout) rootView, tvInfoHeader, tvInfoTitle,
                    itemSparkLayoutContentThemeImage, itemSparkLayoutContentTimeText, tvSparkItemContent);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater only uses parent for layout params. The
        // attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        final View root = inflater.inflate(ResourceIds.infoRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
