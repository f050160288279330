/*
 * inflate always inflates without attaching, attaches by hand if asked and then goes through bind.
 * bind looks up the one SwapCheckBox below the root by id and casts the root to LinearLayout. A
 * missing check box ends in a NullPointerException that names the id's resource name.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.SwapCheckBox;
import views.ViewFinder;

/**
 * ViewBinding for the {@code checkbox_item} layout: one checkable filter value as a check box.
 */
public final class CheckboxItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwapCheckBox checkbox;

    private CheckboxItemBinding(@NonNull LinearLayout rootView, @NonNull SwapCheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.checkbox_item, parent, false);
        if (attachToParent) {
            // parent may be null, so attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id set for the error
        // message below.
        missingId: {
            id = R.id.checkbox;
            SwapCheckBox checkbox = ViewFinder.findView(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new CheckboxItemBinding((LinearLayout) rootView, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
