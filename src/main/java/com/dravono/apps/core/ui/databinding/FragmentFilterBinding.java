/*
 * Binds the filter screen layout to typed fields. inflate() creates the tree, and bind() resolves
 * seven child views by id in field order, stopping at the first that is absent. The binding holds
 * final references to those views, and getRoot() returns the LinearLayout root.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.google.android.material.button.MaterialButton;
import views.ViewFinder;

/**
 * ViewBinding for the {@code fragment_filter} layout: the filter screen: search query row, filter list, empty view and the show-results button.
 */
public final class FragmentFilterBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot(), whose return type is narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LottieEmptyView emptyView;

    @NonNull
    public final MaterialButton showButton;

    private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLayout, @NonNull TextView textView, @NonNull ImageButton imageButton, @NonNull FrameLayout content, @NonNull RecyclerView recyclerView, @NonNull LottieEmptyView emptyView, @NonNull MaterialButton showButton) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.textView = textView;
        this.imageButton = imageButton;
        this.content = content;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.showButton = showButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so the parent, if any, only contributes layout params; attaching
        // happens below.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        // Requesting attachment without a parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it holds the id of the first missing view;
        // later ids are never tried.
        int id;
        missingId: {
            // If both content and showButton are missing, only content is reported, because the
            // search stops at the first null.
            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewFinder.findView(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewFinder.findView(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.imageButton;
            ImageButton imageButton = ViewFinder.findView(rootView, id);
            if (imageButton == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewFinder.findView(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            LottieEmptyView emptyView = ViewFinder.findView(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.showButton;
            MaterialButton showButton = ViewFinder.findView(rootView, id);
            if (showButton == null) {
                break missingId;
            }
            // Only reached once every lookup is non-null. The root cast requires the bound view to
            // be a LinearLayout, or ClassCastException is thrown.
            return new FragmentFilterBinding((LinearLayout) rootView, searchLayout, textView, imageButton, content, recyclerView, emptyView, showButton);
        }
        // The numeric id is turned into its resource name so the message identifies the missing
        // view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps every public field non-null, as the @NonNull annotations promise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
