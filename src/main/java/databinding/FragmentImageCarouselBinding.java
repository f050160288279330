/*
 * Resolves the close button, title, pager and tab strip of the carousel layout by id and keeps
 * them as public final fields. inflate creates the view tree, optionally adds it to the parent,
 * and delegates to bind. bind checks the four children in order and throws naming the first one it
 * cannot find, so a binding exists only when all four are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.android.kfg2020.R;
import com.google.android.material.tabs.TabLayout;
import views.ViewFinder;

/**
 * ViewBinding for the {@code fragment_image_carousel} layout: the image carousel dialog (close button, title, pager, thumbnail tabs).
 */
public final class FragmentImageCarouselBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentImageCarouselBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.textView = textView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so the parent's layout params apply but the view is
        // not yet a child; the next step decides that.
        View root = inflater.inflate(R.layout.fragment_image_carousel, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageCarouselBinding bind(@NonNull View rootView) {
        int id;
        // The checks run imageButton, textView, viewPager, tabLayout. A break keeps the id of the
        // failing check, so only the first missing view is reported.
        missingId: {
            id = R.id.imageButton;
            ImageButton imageButton = ViewFinder.findView(rootView, id);
            if (imageButton == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewFinder.findView(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewFinder.findView(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Checked last, so a layout missing both the pager and the tabs reports the pager.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewFinder.findView(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root must also be a LinearLayout, or
            // the cast throws.
            return new FragmentImageCarouselBinding((LinearLayout) rootView, imageButton, textView, viewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName is called only after a failed lookup, so a complete layout never pays
        // for the name resolution.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
