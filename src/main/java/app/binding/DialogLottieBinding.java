/*
 * Binds the dialog_lottie layout: two buttons, a LottieAnimationView and a title and message
 * TextView under a ConstraintLayout root. inflate creates the view hierarchy and hands its root to
 * bind, which finds each child by id and either builds the binding or throws for the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code dialog_lottie} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class DialogLottieBinding implements ViewBinding {

    /**
     * The inflated or supplied root, cast to ConstraintLayout by bind once every child has been
     * found.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    private DialogLottieBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button confirmButton,
            @NonNull Button cancelButton,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView titleText,
            @NonNull TextView messageText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLottieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout parameters, and
        // attaching is done separately with addView so the new root, not the parent, is what gets
        // bound. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(ResourceIds.dialog_lottie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLottieBinding bind(@NonNull View root) {
        int id;
        // Lookups run in field order and id keeps the one last tried; the first null result skips
        // the rest and the exception names that id, for example dialog_title when both buttons and
        // the animation view were found.
        missingView: {
            id = ViewIds.confirm_button;
            Button confirmButton = (Button) ViewFinder.find(root, id);
            if (confirmButton == null) break missingView;
            id = ViewIds.cancel_button;
            Button cancelButton = (Button) ViewFinder.find(root, id);
            if (cancelButton == null) break missingView;
            id = ViewIds.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewFinder.find(root, id);
            if (animationView == null) break missingView;
            id = ViewIds.dialog_title;
            TextView titleText = (TextView) ViewFinder.find(root, id);
            if (titleText == null) break missingView;
            id = ViewIds.dialog_message;
            TextView messageText = (TextView) ViewFinder.find(root, id);
            if (messageText == null) break missingView;
            // The ConstraintLayout cast runs only after all five lookups succeed, so a root of
            // another type fails here with a ClassCastException rather than a missing-view
            // message.
            return new DialogLottieBinding((ConstraintLayout) root, confirmButton, cancelButton, animationView, titleText, messageText);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
