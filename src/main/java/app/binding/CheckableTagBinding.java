/*
 * Builds a typed handle on the checkable tag layout, either by inflating it or by wrapping a root
 * that already exists. inflate always ends in bind, which looks up the one required child and
 * throws when it is absent, so a returned binding always has a non-null text field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.CheckableTag;
import views.ViewFinder;

/**
 * ViewBinding for the {@code checkable_tag} layout: one checkable filter value as a tag.
 */
public final class CheckableTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckableTag text;

    private CheckableTagBinding(@NonNull LinearLayout rootView, @NonNull CheckableTag text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckableTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params; passing true with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.checkable_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            CheckableTag text = ViewFinder.findView(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root cast comes only after the child is found, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new CheckableTagBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
