/*
 * Binds the filter sheet screen. Its four direct views are looked up by id, and the included
 * bottom sheet is bound by handing its view to FiltersBottomSheetBinding.bind(), so this binding
 * nests a complete binding for that part. Lookup stops at the first missing outer id. A missing
 * view inside the included sheet fails inside the nested bind(), with that binding's own message.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code fragment_filter_sheet} layout: the screen of BaseFilterSheetFragment (toolbar,
 * content container, touch interceptor, shadow and the included filter bottom sheet).
 */
public final class FragmentFilterSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbarView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final View touchInterceptor;

    @NonNull
    public final View shadow;

    /**
     * A nested binding rather than a view, so callers reach the sheet's children through it, for
     * example filtersBottomSheetIncluded.openButton.
     */
    @NonNull
    public final FiltersBottomSheetBinding filtersBottomSheetIncluded;

    private FragmentFilterSheetBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbarView,
            @NonNull FrameLayout content, @NonNull View touchInterceptor, @NonNull View shadow,
            @NonNull FiltersBottomSheetBinding filtersBottomSheetIncluded) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
        this.content = content;
        this.touchInterceptor = touchInterceptor;
        this.shadow = shadow;
        this.filtersBottomSheetIncluded = filtersBottomSheetIncluded;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so a non-null parent only supplies layout params. A true
        // attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_filter_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbarView;
            Toolbar toolbarView = ViewFinder.findView(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewFinder.findView(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.touchInterceptor;
            View touchInterceptor = ViewFinder.findView(rootView, id);
            if (touchInterceptor == null) {
                break missingId;
            }
            id = R.id.shadow;
            View shadow = ViewFinder.findView(rootView, id);
            if (shadow == null) {
                break missingId;
            }
            // The include is found by its own id in this layout, and the inner layout is bound
            // only after it is found.
            id = R.id.filtersBottomSheetIncluded;
            View filtersBottomSheetIncluded = ViewFinder.findView(rootView, id);
            if (filtersBottomSheetIncluded == null) {
                break missingId;
            }
            // The nested bind casts the included view to CoordinatorLayout and resolves ten more
            // ids, so it can throw even after all outer lookups have succeeded.
            FiltersBottomSheetBinding binding_filtersBottomSheetIncluded = FiltersBottomSheetBinding.bind(filtersBottomSheetIncluded);
            // The cast requires the outer root to be a FrameLayout.
            return new FragmentFilterSheetBinding((FrameLayout) rootView, toolbarView, content, touchInterceptor,
                    shadow, binding_filtersBottomSheetIncluded);
        }
        // This is the resource name of the last id tried, which is the first missing outer view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
