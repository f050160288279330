/*
 * Binds a LinearLayout holding two text views, a caption and a value, failing on the first missing
 * one; inflate builds it from BrileDorLayoutRes.summary and passes it to bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class SummaryBinding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final TextView title;
    @NonNull public final TextView value;

    private SummaryBinding(
            @NonNull LinearLayout root,
            @NonNull TextView title,
            @NonNull TextView value
    ) {
        this.root = root;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // The title field is filled from the view with id caption.
        int id = BrileDorNavIds.caption;
        TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (title != null) {
            // id is switched only after title is found, so a failure names caption if that view is
            // absent and value if only the second view is missing.
            id = BrileDorNavIds.value;
            TextView value = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (value != null) {
                // The root must be a LinearLayout, and it is cast only after both children
                // resolve.
                return new SummaryBinding((LinearLayout) rootView, title, value);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static SummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View view = inflater.inflate(BrileDorLayoutRes.summary, parent, false);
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
