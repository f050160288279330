/*
 * Gives typed, final references to the views of an already inflated row: a floating action button
 * and a title text inside a LinearLayout. There is no inflate method, so the caller inflates the
 * layout and passes its root to bind. bind finds both children by id and either returns the holder
 * or throws naming the first missing id. The root is stored twice, as rootView and as
 * layoutRootContainer, so both refer to one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravono.apps.android.kfg2020.R;

public final class FabMenuButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatingActionButton fabMenuButton;

    @NonNull
    public final LinearLayout layoutRootContainer;

    @NonNull
    public final TextView fabMenuTitleText;

    private FabMenuButtonBinding(@NonNull LinearLayout rootView,
                                 @NonNull FloatingActionButton fabMenuButton, @NonNull LinearLayout layoutRootContainer,
                                 @NonNull TextView fabMenuTitleText) {
        this.rootView = rootView;
        this.fabMenuButton = fabMenuButton;
        this.layoutRootContainer = layoutRootContainer;
        this.fabMenuTitleText = fabMenuTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabMenuButtonBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Lookups run in order, fabMenuButton first, so if both children are absent only
        // fabMenuButton is named in the error.
        missingId: {
            id = R.id.fabMenuButton;
            FloatingActionButton fabMenuButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabMenuButton == null) {
                break missingId;
            }

            // The root is cast only after the button was found, so a root of another class fails
            // here with ClassCastException rather than with the missing-view error.
            LinearLayout layoutRootContainer = (LinearLayout) rootView;

            id = R.id.fabMenuTitleText;
            TextView fabMenuTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fabMenuTitleText == null) {
                break missingId;
            }

            return new FabMenuButtonBinding((LinearLayout) rootView, fabMenuButton,
                    (LinearLayout) rootView, fabMenuTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
