/*
 * Binds an existing FrameLayout that holds a label text view; there is no inflate, so callers pass
 * a view that is already built, and the root also fills the frame field.
 */
package app.briledor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class FrameLayoutTextBinding implements ViewBinding {
    @NonNull private final FrameLayout root;
    @NonNull public final FrameLayout frame;
    @NonNull public final TextView label;

    private FrameLayoutTextBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout frame,
            @NonNull TextView label
    ) {
        this.root = root;
        this.frame = frame;
        this.label = label;
    }

    @NonNull
    public static FrameLayoutTextBinding bind(@NonNull View rootView) {
        // The cast runs before the label lookup, so a root of the wrong type fails with
        // ClassCastException even when the label exists.
        FrameLayout frame = (FrameLayout) rootView;
        int id = BrileDorNavIds.label;
        TextView label = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (label != null) {
            return new FrameLayoutTextBinding(frame, frame, label);
        }
        // Reached only when label is missing; getResourceName turns its id into the name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
