/*
 * Binds the layout_search_bar layout, a ConstraintLayout root with an ImageButton, an EditText and
 * two TextViews. inflate builds the root, attaches it to parent on request and hands it to bind,
 * which finds the four children by id and throws, naming the id, at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code layout_search_bar} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class LayoutSearchBarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final EditText searchInput;

    /**
     * Filled from the search_label id, while subtitleText below comes from search_subtitle.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private LayoutSearchBarBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageButton searchButton,
            @NonNull EditText searchInput,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root itself is bound; addView then attaches it only
        // when requested, which needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBarBinding bind(@NonNull View root) {
        int id;
        // id tracks the lookup in progress: search_button, search_input, search_label, then
        // search_subtitle. A root with the first three but no search_subtitle fails on the last
        // step with search_subtitle in the message.
        missingView: {
            id = ViewIds.search_button;
            ImageButton searchButton = (ImageButton) ViewFinder.find(root, id);
            if (searchButton == null) break missingView;
            id = ViewIds.search_input;
            EditText searchInput = (EditText) ViewFinder.find(root, id);
            if (searchInput == null) break missingView;
            id = ViewIds.search_label;
            TextView titleText = (TextView) ViewFinder.find(root, id);
            if (titleText == null) break missingView;
            id = ViewIds.search_subtitle;
            TextView subtitleText = (TextView) ViewFinder.find(root, id);
            if (subtitleText == null) break missingView;
            // root is cast to ConstraintLayout only after all four children are found.
            return new LayoutSearchBarBinding((ConstraintLayout) root, searchButton, searchInput, titleText, subtitleText);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
