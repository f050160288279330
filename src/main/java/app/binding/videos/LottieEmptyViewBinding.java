/*
 * Binds a layout whose root is itself the empty-state view, so no child lookups are needed. Both
 * the root and the single named field refer to the same object.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bravano.nav.VideosLayouts;
import com.dravono.apps.core.ui.widget.LottieEmptyView;

public final class LottieEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LottieEmptyView rootView;

    /**
     * Same object as rootView: bind passes the one cast root into both constructor parameters.
     */
    @NonNull
    public final LottieEmptyView emptyView;

    private LottieEmptyViewBinding(@NonNull LottieEmptyView rootView, @NonNull LottieEmptyView emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LottieEmptyView getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieEmptyViewBinding bind(@NonNull View rootView) {
        // With no lookup to fail first, this explicit check gives a null argument a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        return new LottieEmptyViewBinding(
                (LottieEmptyView) rootView,
                (LottieEmptyView) rootView
        );
    }

    @NonNull
    public static LottieEmptyViewBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the empty-state root itself rather than
        // the parent.
        var rootView = layoutInflater.inflate(VideosLayouts.lottieEmptyView, parent, false);

        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }
}
