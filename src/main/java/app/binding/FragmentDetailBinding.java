/*
 * Binds the fragment_detail layout, whose ConstraintLayout root holds sixteen required children:
 * buttons, images, texts, a divider, a Barrier and three lists of two kinds. inflate produces the
 * hierarchy with the parent's layout parameters and attaches it only on request, then bind
 * resolves each child by id in a fixed order. A binding object exists only if every lookup
 * returned a view, so callers can use any public field without null checks; a missing child
 * instead aborts with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varunest.sparkbutton.SparkButton;
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;
import com.dravono.apps.core.ui.widget.TimeProgressView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code fragment_detail} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class FragmentDetailBinding implements ViewBinding {

    /**
     * Same object as the view given to bind, cast to ConstraintLayout only at the end of a
     * successful bind.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final SparkButton likeButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final SparkButton shareButton;

    /**
     * firstList and secondList share the NonTouchableRecyclerView type, while mainList below is a
     * plain RecyclerView; they come from the ids first_list and second_list.
     */
    @NonNull
    public final NonTouchableRecyclerView firstList;

    @NonNull
    public final NonTouchableRecyclerView secondList;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button closeButton;

    /**
     * Typed as plain View, so bind accepts whatever view class carries the divider id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final RecyclerView mainList;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TimeProgressView timerView;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView statusText;

    /**
     * Parameter order matches the constructor call at the end of bind; changing one means changing
     * both, and because several parameters share a type, a swapped pair would still compile.
     */
    private FragmentDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull SparkButton likeButton,
            @NonNull ImageView avatarImage,
            @NonNull SparkButton shareButton,
            @NonNull NonTouchableRecyclerView firstList,
            @NonNull NonTouchableRecyclerView secondList,
            @NonNull ImageView coverImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull Button closeButton,
            @NonNull View divider,
            @NonNull Barrier barrier,
            @NonNull RecyclerView mainList,
            @NonNull ImageView logoImage,
            @NonNull TimeProgressView timerView,
            @NonNull TextView timeLabel,
            @NonNull TextView statusText) {
        this.root = root;
        this.likeButton = likeButton;
        this.avatarImage = avatarImage;
        this.shareButton = shareButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.divider = divider;
        this.barrier = barrier;
        this.mainList = mainList;
        this.logoImage = logoImage;
        this.timerView = timerView;
        this.timeLabel = timeLabel;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters from it
        // without adding the view; the view is added below only on request, and attachToParent set
        // to true needs a non-null parent for addView.
        View root = inflater.inflate(ResourceIds.fragment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailBinding bind(@NonNull View root) {
        int id;
        // id is reassigned before every lookup so that, on a break, it names the view that was
        // missing; if close_button were absent the message would name it after eight successful
        // lookups, and the seven lookups after it would never run.
        missingView: {
            id = ViewIds.like_button;
            SparkButton likeButton = (SparkButton) ViewFinder.find(root, id);
            if (likeButton == null) break missingView;
            id = ViewIds.avatar_image;
            ImageView avatarImage = (ImageView) ViewFinder.find(root, id);
            if (avatarImage == null) break missingView;
            id = ViewIds.share_button;
            SparkButton shareButton = (SparkButton) ViewFinder.find(root, id);
            if (shareButton == null) break missingView;
            id = ViewIds.first_list;
            NonTouchableRecyclerView firstList = (NonTouchableRecyclerView) ViewFinder.find(root, id);
            if (firstList == null) break missingView;
            id = ViewIds.second_list;
            NonTouchableRecyclerView secondList = (NonTouchableRecyclerView) ViewFinder.find(root, id);
            if (secondList == null) break missingView;
            id = ViewIds.cover_image;
            ImageView coverImage = (ImageView) ViewFinder.find(root, id);
            if (coverImage == null) break missingView;
            // The ids detail_title and detail_subtitle fill the titleText and subtitleText fields.
            id = ViewIds.detail_title;
            TextView titleText = (TextView) ViewFinder.find(root, id);
            if (titleText == null) break missingView;
            id = ViewIds.detail_subtitle;
            TextView subtitleText = (TextView) ViewFinder.find(root, id);
            if (subtitleText == null) break missingView;
            id = ViewIds.close_button;
            Button closeButton = (Button) ViewFinder.find(root, id);
            if (closeButton == null) break missingView;
            id = ViewIds.divider;
            // No cast here, since the field is a plain View.
            View divider = ViewFinder.find(root, id);
            if (divider == null) break missingView;
            id = ViewIds.barrier;
            Barrier barrier = (Barrier) ViewFinder.find(root, id);
            if (barrier == null) break missingView;
            id = ViewIds.main_list;
            RecyclerView mainList = (RecyclerView) ViewFinder.find(root, id);
            if (mainList == null) break missingView;
            id = ViewIds.logo_image;
            ImageView logoImage = (ImageView) ViewFinder.find(root, id);
            if (logoImage == null) break missingView;
            id = ViewIds.timer_view;
            TimeProgressView timerView = (TimeProgressView) ViewFinder.find(root, id);
            if (timerView == null) break missingView;
            id = ViewIds.time_label;
            TextView timeLabel = (TextView) ViewFinder.find(root, id);
            if (timeLabel == null) break missingView;
            id = ViewIds.status_text;
            TextView statusText = (TextView) ViewFinder.find(root, id);
            if (statusText == null) break missingView;
            // The root cast runs only once all sixteen children are found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new FragmentDetailBinding((ConstraintLayout) root, likeButton, avatarImage, shareButton, firstList, secondList, coverImage, titleText, subtitleText, closeButton, divider, barrier, mainList, logoImage, timerView, timeLabel, statusText);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
