/*
 * Binds a layout that holds a ColorableLottieAnimationView and a message text under a
 * ConstraintLayout root. bind finds the animation, then the message. It stores the root twice,
 * once as the root and once as contentLayout.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ColorableLottieAnimationView;
import com.dravono.apps.maps.ViewIds;

import views.ViewFinder;

public final class LottieBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ColorableLottieAnimationView animationView;
    /**
     * Set to the same object as root by bind, not to a separate child found by ID.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView messageView;

    private LottieBinding(@NonNull ConstraintLayout root, @NonNull ColorableLottieAnimationView animationView, @NonNull ConstraintLayout contentLayout, @NonNull TextView messageView) {
        this.root = root;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LottieBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The animation is looked up first, so when both children are missing, the animation's
            // ID is the one reported.
            id = ViewIds.animation;
            ColorableLottieAnimationView animationView = ViewFinder.findView(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // This cast runs before the message lookup. A root that is not a ConstraintLayout
            // therefore throws a ClassCastException even when the message view is missing too.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = ViewIds.message;
            TextView messageView = ViewFinder.findView(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            // root and contentLayout are both the cast rootView, so either reference reaches the
            // same layout.
            return new LottieBinding((ConstraintLayout) rootView, animationView, constraintLayout, messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
