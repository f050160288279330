/*
 * Binds the layout VideosLayouts.progress to a toolbar and a progress bar on a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind looks up the toolbar, then the progress bar,
 * and throws a NullPointerException naming whichever is missing first. The toolbar is exposed
 * through a nested AppBarBinding.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppBarBinding;
import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import views.ViewFinder;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppBarBinding toolbar;

    private ProgressBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppBarBinding toolbar,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // id starts at the toolbar and moves to the progress bar only after the toolbar is found.
        // A missing progress bar therefore reports ResourceIds.progressBar.
        var id = ResourceIds.toolbar;
        var toolbar = ViewFinder.find(rootView, id);

        if (toolbar != null) {
            // The nested toolbar binding is created before the progress bar lookup.
            var toolbarBinding = AppBarBinding.bind(toolbar);
            id = ResourceIds.progressBar;
            var progressBar = (ProgressBar) ViewFinder.find(rootView, id);

            if (progressBar != null) {
                // The root is cast to ConstraintLayout only on success; another root type throws
                // ClassCastException.
                return new ProgressBinding(
                        (ConstraintLayout) rootView,
                        toolbarBinding,
                        progressBar
                );
            }
        }

        // Only reached after a null lookup; getResourceName turns id into a readable resource
        // name.
        var name = rootView.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static ProgressBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching returns the layout root rather than parent, which bind
        // requires.
        var rootView = layoutInflater.inflate(VideosLayouts.progress, parent, false);

        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }
}
