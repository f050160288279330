/*
 * Wraps one inflated compact program row and keeps a final, typed reference to each of its
 * fourteen child views plus the LinearLayout root. Callers either use inflate, which creates the
 * layout and passes the new root to bind, or call bind directly on a view tree they already hold.
 * bind looks every child up in a fixed order and builds the instance only when all of them are
 * present, so no field is null once an object exists. Instances share nothing and do not change
 * after construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.TimeProgressView;
import com.varunest.sparkbutton.SparkButton;
import views.ViewFinder;

/**
 * ViewBinding for the {@code program_item_compact} layout: a compact program row (as program_item without the play button).
 */
public final class ProgramItemCompactBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the same view that was passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView timeIconImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView liveBadgeText;

    @NonNull
    public final TimeProgressView timeProgressView;

    @NonNull
    public final ImageView limitIconImage;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final SparkButton attendButton;

    @NonNull
    public final SparkButton bookmarkButton;

    @NonNull
    public final RecyclerView tagsRecyclerView;

    @NonNull
    public final RecyclerView infoRecyclerView;

    @NonNull
    public final RecyclerView bravanoRecyclerView;

    @NonNull
    public final View separatorView;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ProgramItemCompactBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull TextView titleText, @NonNull ImageView timeIconImage, @NonNull TextView timeText, @NonNull TextView liveBadgeText, @NonNull TimeProgressView timeProgressView, @NonNull ImageView limitIconImage, @NonNull TextView limitText, @NonNull SparkButton attendButton, @NonNull SparkButton bookmarkButton, @NonNull RecyclerView tagsRecyclerView, @NonNull RecyclerView infoRecyclerView, @NonNull RecyclerView bravanoRecyclerView, @NonNull View separatorView) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.timeIconImage = timeIconImage;
        this.timeText = timeText;
        this.liveBadgeText = liveBadgeText;
        this.timeProgressView = timeProgressView;
        this.limitIconImage = limitIconImage;
        this.limitText = limitText;
        this.attendButton = attendButton;
        this.bookmarkButton = bookmarkButton;
        this.tagsRecyclerView = tagsRecyclerView;
        this.infoRecyclerView = infoRecyclerView;
        this.bravanoRecyclerView = bravanoRecyclerView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent without attaching, so the root takes its layout params from parent
     * and is then added by hand. parent may therefore be null only when attachToParent is false;
     * otherwise addView is called on null and throws NullPointerException.
     */
    @NonNull
    public static ProgramItemCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.program_item_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a layout that lacks a required view throws
        // even though its root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ProgramItemCompactBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the first view not found. For example, if titleText is absent, bannerImage passes, id
        // becomes R.id.titleText, and the break leaves it there.
        int id;
        missingId: {
            id = R.id.bannerImage;
            // A null result counts as missing. Lookups stop at the first miss, so later views are
            // never searched.
            ImageView bannerImage = ViewFinder.findView(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewFinder.findView(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.timeIconImage;
            ImageView timeIconImage = ViewFinder.findView(rootView, id);
            if (timeIconImage == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewFinder.findView(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.liveBadgeText;
            TextView liveBadgeText = ViewFinder.findView(rootView, id);
            if (liveBadgeText == null) {
                break missingId;
            }
            id = R.id.timeProgressView;
            TimeProgressView timeProgressView = ViewFinder.findView(rootView, id);
            if (timeProgressView == null) {
                break missingId;
            }
            id = R.id.limitIconImage;
            ImageView limitIconImage = ViewFinder.findView(rootView, id);
            if (limitIconImage == null) {
                break missingId;
            }
            id = R.id.limitText;
            TextView limitText = ViewFinder.findView(rootView, id);
            if (limitText == null) {
                break missingId;
            }
            id = R.id.attendButton;
            SparkButton attendButton = ViewFinder.findView(rootView, id);
            if (attendButton == null) {
                break missingId;
            }
            id = R.id.bookmarkButton;
            SparkButton bookmarkButton = ViewFinder.findView(rootView, id);
            if (bookmarkButton == null) {
                break missingId;
            }
            id = R.id.tagsRecyclerView;
            RecyclerView tagsRecyclerView = ViewFinder.findView(rootView, id);
            if (tagsRecyclerView == null) {
                break missingId;
            }
            id = R.id.infoRecyclerView;
            RecyclerView infoRecyclerView = ViewFinder.findView(rootView, id);
            if (infoRecyclerView == null) {
                break missingId;
            }
            id = R.id.bravanoRecyclerView;
            RecyclerView bravanoRecyclerView = ViewFinder.findView(rootView, id);
            if (bravanoRecyclerView == null) {
                break missingId;
            }
            id = R.id.separatorView;
            View separatorView = ViewFinder.findView(rootView, id);
            if (separatorView == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout; any other type makes this cast throw
            // ClassCastException instead of the missing-view error.
            return new ProgramItemCompactBinding((LinearLayout) rootView, bannerImage, titleText, timeIconImage, timeText, liveBadgeText, timeProgressView, limitIconImage, limitText, attendButton, bookmarkButton, tagsRecyclerView, infoRecyclerView, bravanoRecyclerView, separatorView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, and throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
