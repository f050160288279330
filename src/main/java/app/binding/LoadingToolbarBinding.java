/*
 * Binds a LinearLayout screen that holds a FrameLayout content area, a ProgressBar for loading and
 * a Toolbar. Both inflate forms end in bind; the one-argument form passes no parent and no
 * attachment. bind finds the three children in field order. It returns a binding whose fields are
 * all set, or throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LoadingToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from ViewIds.videoPlayerLayout and cast to FrameLayout, so a view of another type
     * under that ID throws ClassCastException in bind rather than the missing-view exception.
     */
    @NonNull
    public final FrameLayout videoPlayerLayout;

    @NonNull
    public final ProgressBar videoPlayerProgressLoading;

    @NonNull
    public final Toolbar webviewToolbarClose;

    private LoadingToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout videoPlayerLayout,
            @NonNull ProgressBar videoPlayerProgressLoading,
            @NonNull Toolbar webviewToolbarClose) {
        this.rootView = rootView;
        this.videoPlayerLayout = videoPlayerLayout;
        this.videoPlayerProgressLoading = videoPlayerProgressLoading;
        this.webviewToolbarClose = webviewToolbarClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false; passing true here would call
        // addView on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, the inflater would return parent instead of the layout's root,
        // and bind would cast the wrong view; attaching is left to addView below instead.
        final View root = inflater.inflate(ResourceIds.loadingToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingToolbarBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        // id is reassigned before each lookup, so at the break it identifies the missing view. For
        // example, if only webviewToolbarClose is absent, the two earlier lookups succeed and the
        // message names webviewToolbarClose.
        missingId: {
            id = ViewIds.videoPlayerLayout;
            final FrameLayout videoPlayerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerLayout == null) {
                break missingId;
            }

            id = ViewIds.videoPlayerProgressLoading;
            final ProgressBar videoPlayerProgressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerProgressLoading == null) {
                break missingId;
            }

            id = ViewIds.webviewToolbarClose;
            final Toolbar webviewToolbarClose = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (webviewToolbarClose == null) {
                break missingId;
            }

            return new LoadingToolbarBinding((LinearLayout) rootView, videoPlayerLayout,
                    videoPlayerProgressLoading, webviewToolbarClose);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
