/*
 * Binds the layout VideosLayouts.viewPagerIndicator to a ConstraintLayout root holding previous
 * and next buttons, a ViewPager2, a page indicator and title, subtitle and footer texts. inflate
 * builds the tree and passes its root to bind. bind resolves the seven children in a fixed order
 * and throws on the first missing id. Construction happens only after every lookup succeeds, so no
 * instance ever holds a partial set of views.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import me.relex.circleindicator.CircleIndicator3;
import views.ViewFinder;

public final class ViewPagerIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so every instance goes through bind's checks.
     */
    private ViewPagerIndicatorBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageButton previousButton,
            @NonNull ImageButton nextButton,
            @NonNull ViewPager2 pager,
            @NonNull CircleIndicator3 indicator,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.indicator = indicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewPagerIndicatorBinding bind(@NonNull View rootLayout) {
        // Order is previous button, next button, pager, indicator, title, subtitle, footer. id
        // always holds the id being checked, so the thrown message names the first view that
        // returned null.
        var id = ResourceIds.previousButton;
        var previousButton = (ImageButton) ViewFinder.find(rootLayout, id);

        if (previousButton != null) {
            id = ResourceIds.nextButton;
            var nextButton = (ImageButton) ViewFinder.find(rootLayout, id);

            if (nextButton != null) {
                id = ResourceIds.pager;
                // Each found view is cast to its declared type; a view of another type under this
                // id throws ClassCastException instead of the missing-view error.
                var pager = (ViewPager2) ViewFinder.find(rootLayout, id);

                if (pager != null) {
                    id = ResourceIds.indicator;
                    var indicator = (CircleIndicator3) ViewFinder.find(rootLayout, id);

                    if (indicator != null) {
                        id = ResourceIds.titleText;
                        var titleText = (TextView) ViewFinder.find(rootLayout, id);

                        if (titleText != null) {
                            id = ResourceIds.subtitleText;
                            var subtitleText = (TextView) ViewFinder.find(rootLayout, id);

                            if (subtitleText != null) {
                                id = ResourceIds.footerText;
                                var footerText = (TextView) ViewFinder.find(rootLayout, id);

                                if (footerText != null) {
                                    // All seven lookups succeeded; the root itself must still be a
                                    // ConstraintLayout for this cast.
                                    return new ViewPagerIndicatorBinding(
                                            (ConstraintLayout) rootLayout,
                                            previousButton,
                                            nextButton,
                                            pager,
                                            indicator,
                                            titleText,
                                            subtitleText,
                                            footerText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the title and footer are both missing, id stops at
        // ResourceIds.titleText, because the nesting ends at the first null.
        var name = rootLayout.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static ViewPagerIndicatorBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the layout root, which bind needs.
        var rootLayout = layoutInflater.inflate(VideosLayouts.viewPagerIndicator, parent, false);

        // With attachToParent true, parent must be non-null. The view is attached before bind
        // runs, so it stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(rootLayout);
        }

        return bind(rootLayout);
    }
}
