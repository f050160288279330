/*
 * Wraps a layout whose root is itself a SwapSwitch, exposed as both root and swapSwitch; inflate
 * builds it from BrileDorLayoutRes.swapSwitch and hands it to bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.SwapSwitch;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;

public final class SwitchBinding implements ViewBinding {
    @NonNull private final SwapSwitch root;
    @NonNull public final SwapSwitch swapSwitch;

    private SwitchBinding(@NonNull SwapSwitch root, @NonNull SwapSwitch swapSwitch) {
        this.root = root;
        this.swapSwitch = swapSwitch;
    }

    @NonNull
    public static SwitchBinding bind(@NonNull View view) {
        // A null view is turned into a NullPointerException whose message is rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another type fails with ClassCastException; the one instance fills both
        // fields.
        SwapSwitch swapSwitch = (SwapSwitch) view;
        return new SwitchBinding(swapSwitch, swapSwitch);
    }

    @NonNull
    public static SwitchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating detached lets parent supply layout params; attachToParent true then needs a
        // non-null parent for addView.
        View view = inflater.inflate(BrileDorLayoutRes.swapSwitch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public SwapSwitch getRoot() {
        return root;
    }
}
