/*
 * Wraps a layout whose root is a single TextView, exposed both as the root and as label; inflate
 * builds it from BrileDorLayoutRes.label and passes it to bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.briledor.BrileDorLayoutRes;

public final class LabelBinding implements ViewBinding {
    @NonNull private final TextView root;
    @NonNull public final TextView label;

    private LabelBinding(@NonNull TextView root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @NonNull
    public static LabelBinding bind(@NonNull View view) {
        // A null view is rejected with a NullPointerException whose message is rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails with ClassCastException.
        TextView label = (TextView) view;
        return new LabelBinding(label, label);
    }

    @NonNull
    public static LabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A true attachToParent needs a non-null parent, as addView is called on it after
        // inflating detached.
        View view = inflater.inflate(BrileDorLayoutRes.label, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }
}
