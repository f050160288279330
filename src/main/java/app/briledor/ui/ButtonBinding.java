/*
 * Wraps a layout whose root is itself a Button, so the root and the button field hold the same
 * view; inflate builds the view and hands it to bind, or bind can be called on a view that already
 * exists.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.briledor.BrileDorLayoutRes;

public final class ButtonBinding implements ViewBinding {
    @NonNull private final Button root;
    @NonNull public final Button button;

    private ButtonBinding(@NonNull Button root, @NonNull Button button) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a Button fails here with ClassCastException.
        Button button = (Button) view;
        return new ButtonBinding(button, button);
    }

    @NonNull
    public static ButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is left to addView below, so a true attachToParent needs a non-null parent;
        // inflating with false still lets parent supply the layout params.
        View view = inflater.inflate(BrileDorLayoutRes.button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public Button getRoot() {
        return root;
    }
}
