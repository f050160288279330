/*
 * Binds a LinearLayout root holding one underlined button, found by the button id; inflate builds
 * the view from BrileDorLayoutRes.linearButton and passes it to bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class LinearButtonBinding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final ButtonUnderlined button;

    private LinearButtonBinding(
            @NonNull LinearLayout root,
            @NonNull ButtonUnderlined button
    ) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public static LinearButtonBinding bind(@NonNull View rootView) {
        // Unlike ButtonBinding, the button here is a child looked up by id rather than the root
        // itself, so the root is a separate LinearLayout.
        int id = BrileDorNavIds.button;
        ButtonUnderlined button = (ButtonUnderlined) ViewFinder.findChildViewById(rootView, id);
        if (button != null) {
            // The LinearLayout cast is attempted only once the button is found.
            return new LinearButtonBinding((LinearLayout) rootView, button);
        }
        // Reached only when the lookup returns null; the message carries the resource name of
        // BrileDorNavIds.button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static LinearButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View view = inflater.inflate(BrileDorLayoutRes.linearButton, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
