/*
 * Binds a spark item row under a ConstraintLayout root, made of a SparkButton, its count text, a
 * content text, a theme image, a time text and an item content text. inflate creates the row,
 * optionally attaches it and calls bind, which looks up the six children by ID in order and builds
 * the binding. It reuses the headerText, contentText, themeImage, timeText and itemContent IDs
 * that InfoRowBinding also reads, with different field names for the first two. The first missing
 * ID aborts with a NullPointerException naming it.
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

import com.varunest.sparkbutton.SparkButton;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SparkItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SparkButton btnSparkSend;

    /**
     * Filled from ViewIds.headerText, the ID that InfoRowBinding binds as tvInfoHeader.
     */
    @NonNull
    public final TextView btnSparkSendCount;

    /**
     * Filled from ViewIds.contentText, which InfoRowBinding binds as tvInfoTitle.
     */
    @NonNull
    public final TextView itemSparkLayoutContentText;

    @NonNull
    public final ImageView itemSparkLayoutContentThemeImage;

    @NonNull
    public final TextView itemSparkLayoutContentTimeText;

    @NonNull
    public final TextView tvSparkItemContent;

    /**
     * Four arguments are TextViews: count, content, time and item content. They can be swapped
     * without a compile error, so bind must keep this exact order.
     */
    private SparkItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SparkButton btnSparkSend, @NonNull TextView btnSparkSendCount,
            @NonNull TextView itemSparkLayoutContentText, @NonNull ImageView itemSparkLayoutContentThemeImage,
            @NonNull TextView itemSparkLayoutContentTimeText, @NonNull TextView tvSparkItemContent) {
        this.rootView = rootView;
        this.btnSparkSend = btnSparkSend;
        this.btnSparkSendCount = btnSparkSendCount;
        this.itemSparkLayoutContentText = itemSparkLayoutContentText;
        this.itemSparkLayoutContentThemeImage = itemSparkLayoutContentThemeImage;
        this.itemSparkLayoutContentTimeText = itemSparkLayoutContentTimeText;
        this.tvSparkItemContent = tvSparkItemContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SparkItemBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        // The SparkButton is searched first, so a row lacking it reports btnSparkSend even if text
        // views are also missing. For example, with the button present and timeText absent, four
        // lookups succeed and the fifth names timeText.
        missingId: {
            id = ViewIds.btnSparkSend;
            // Cast to SparkButton, so a plain view under this ID throws ClassCastException rather
            // than the missing-view exception.
            final SparkButton btnSparkSend = (SparkButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSparkSend == null) {
                break missingId;
            }

            id = ViewIds.headerText;
            final TextView btnSparkSendCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSparkSendCount == null) {
                break missingId;
            }

            id = ViewIds.contentText;
            final TextView itemSparkLayoutContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSparkLayoutContentText == null) {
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

            // The root cast comes after all six lookups, so missing children are reported before a
            // wrong root type can throw ClassCastException.
            return new SparkItemBinding((ConstraintLayout) rootView, btnSparkSend,
                    btnSparkSendCount, itemSparkLayoutContentText, itemSparkLayoutContentThemeImage,
                    itemSparkLayoutContentTimeText, tvSparkItemContent);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SparkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root is returned for bind; addView attaches
        // it when asked and needs parent to be non-null then.
        final View root = inflater.inflate(ResourceIds.sparkItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
