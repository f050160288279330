/*
 * Wraps a spinner-field row and exposes its label, info button and spinner as final fields.
 * inflate creates the row detached from parent, attaches it if asked, and passes it to bind. bind
 * looks the three children up in order and throws a NullPointerException naming the first one that
 * is absent. getRoot returns the row passed to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_edit_spinner_custom_field} layout: a single-select custom field (label, info button, spinner).
 */
public final class ItemEditSpinnerCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final ImageButton disabledInfoButton;

    @NonNull
    public final Spinner spinner;

    private ItemEditSpinnerCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageButton disabledInfoButton, @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.inputLabel = inputLabel;
        this.disabledInfoButton = disabledInfoButton;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditSpinnerCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the new row rather than the parent. The later
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_edit_spinner_custom_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditSpinnerCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names exactly the child that
        // was absent; with inputLabel and spinner both missing, inputLabel is reported.
        missingId: {
            id = R.id.inputLabel;
            TextView inputLabel = ViewFinder.findView(rootView, id);
            if (inputLabel == null) {
                break missingId;
            }
            id = R.id.disabledInfoButton;
            ImageButton disabledInfoButton = ViewFinder.findView(rootView, id);
            if (disabledInfoButton == null) {
                break missingId;
            }
            id = R.id.spinner;
            Spinner spinner = ViewFinder.findView(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            // The root must really be a LinearLayout; otherwise this cast fails with
            // ClassCastException after the lookups succeed.
            return new ItemEditSpinnerCustomFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, spinner);
        }
        // Turns the numeric id into a readable "package:id/name" form for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
