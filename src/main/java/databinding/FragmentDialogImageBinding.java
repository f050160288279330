/*
 * Gives typed access to the image and the close button of the image dialog, either by inflating
 * the layout or by binding an existing view. Both paths end in bind, which fails on the first
 * missing child and names it in the exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code fragment_dialog_image} layout: the full-screen image dialog (image and close button).
 */
public final class FragmentDialogImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageButton closeButton;

    private FragmentDialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.image = image;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so the binding is
        // built from the same root either way.
        View root = inflater.inflate(R.layout.fragment_dialog_image, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogImageBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run image, then closeButton. Because id is updated before each one, a break
        // leaves it naming the view that was missing.
        missingId: {
            id = R.id.image;
            ImageView image = ViewFinder.findView(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageButton closeButton = ViewFinder.findView(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentDialogImageBinding((FrameLayout) rootView, image, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is NullPointerException even though the cause is a layout without the
        // expected child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
