/*
 * Collects typed references to the parts of a paged carousel layout: title and subtitle texts, a
 * divider, a counter text, a CircleIndicator3 page indicator, previous and next image buttons,
 * header and footer texts, a LinearLayout button row, an empty-state text and a ConstraintLayout
 * Group. The static bind method looks up all twelve children one after another and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException that names
 * the first ID it could not find. After that, callers read the public final fields and use getRoot
 * for the ConstraintLayout that bind was given.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.maps.ViewIds;

import me.relex.circleindicator.CircleIndicator3;
import views.ViewFinder;

public final class CarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Typed only as View, so any view class at the divider ID is accepted and no cast to a
     * narrower type is needed.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView counterView;

    @NonNull
    public final CircleIndicator3 pageIndicator;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final TextView emptyView;
    /**
     * A ConstraintLayout Group helper, which is also found by ID like the other children, so the
     * layout must give it the contentGroup ID.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;

    private CarouselBinding(@NonNull ConstraintLayout root,
                            @NonNull TextView titleView,
                            @NonNull TextView subtitleView,
                            @NonNull View divider,
                            @NonNull TextView counterView,
                            @NonNull CircleIndicator3 pageIndicator,
                            @NonNull ImageButton previousButton,
                            @NonNull ImageButton nextButton,
                            @NonNull TextView headerView,
                            @NonNull TextView footerView,
                            @NonNull LinearLayout buttonRow,
                            @NonNull TextView emptyView,
                            @NonNull androidx.constraintlayout.widget.Group contentGroup) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.counterView = counterView;
        this.pageIndicator = pageIndicator;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.buttonRow = buttonRow;
        this.emptyView = emptyView;
        this.contentGroup = contentGroup;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CarouselBinding bind(@NonNull View rootView) {
        // Set before each lookup and left unchanged by a break, so after the labelled block it
        // holds the ID of the first child that came back null.
        int id;
        // Lookups follow the field order, from title through contentGroup. If both the counter and
        // the footer are missing, the counter's ID is the one reported, because its check fails
        // first and the footer is never looked up.
        missingId: {
            id = ViewIds.carouselTitle;
            TextView titleView = ViewFinder.findView(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.carouselSubtitle;
            TextView subtitleView = ViewFinder.findView(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The divider is only checked for null here, not narrowed to a widget type, which
            // matches its View-typed field.
            id = ViewIds.divider;
            View divider = ViewFinder.findView(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.counter;
            TextView counterView = ViewFinder.findView(rootView, id);
            if (counterView == null) {
                break missingId;
            }

            id = ViewIds.pageIndicator;
            // The result is assigned straight to CircleIndicator3, so the view at this ID has to
            // be that indicator type or a subclass.
            CircleIndicator3 pageIndicator = ViewFinder.findView(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = ViewIds.previousButton;
            ImageButton previousButton = ViewFinder.findView(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = ViewIds.nextButton;
            ImageButton nextButton = ViewFinder.findView(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.header;
            TextView headerView = ViewFinder.findView(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.footer;
            TextView footerView = ViewFinder.findView(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = ViewIds.buttonRow;
            LinearLayout buttonRow = ViewFinder.findView(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = ViewIds.emptyView;
            TextView emptyView = ViewFinder.findView(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds.contentGroup;
            // The Group is a child of the root like the others, so a missing Group fails the
            // binding just as a missing text view would.
            androidx.constraintlayout.widget.Group contentGroup = ViewFinder.findView(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups are non-null. The root is cast to
            // ConstraintLayout only at this point, so a root of another type throws a
            // ClassCastException instead of the missing-view message.
            return new CarouselBinding((ConstraintLayout) rootView,
                    titleView,
                    subtitleView,
                    divider,
                    counterView,
                    pageIndicator,
                    previousButton,
                    nextButton,
                    headerView,
                    footerView,
                    buttonRow,
                    emptyView,
                    contentGroup);
        }
        // The block is left only through a break, so id always holds a looked-up ID here, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
