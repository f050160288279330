/*
 * Binds the label, info button, text input and limit label of the long text field layout. The
 * caller can go through inflate, which creates the views, optionally attaches them and then binds,
 * or call bind directly on an existing view. bind resolves each child in order and raises an
 * exception naming the first one missing, so the fields are set only when the layout is complete.
 * getRoot returns the LinearLayout that holds them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_edit_long_text_custom_field} layout: an editable long text custom field (label, info button, multi-line input, length counter).
 */
public final class ItemEditLongTextCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final ImageButton disabledInfoButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView limitLabel;

    private ItemEditLongTextCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageButton disabledInfoButton, @NonNull EditText editText, @NonNull TextView limitLabel) {
        this.rootView = rootView;
        this.inputLabel = inputLabel;
        this.disabledInfoButton = disabledInfoButton;
        this.editText = editText;
        this.limitLabel = limitLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditLongTextCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching while still using the parent's layout params; a
        // null parent just skips those params.
        View root = inflater.inflate(R.layout.item_edit_long_text_custom_field, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditLongTextCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id left at the view just searched
        // for, so the lines after the block know which one was missing.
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
            id = R.id.editText;
            EditText editText = ViewFinder.findView(rootView, id);
            if (editText == null) {
                break missingId;
            }
            // The limit label is checked last, after the edit text, so its absence is reported
            // only when the three earlier children exist.
            id = R.id.limitLabel;
            TextView limitLabel = ViewFinder.findView(rootView, id);
            if (limitLabel == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here, which throws ClassCastException for another
            // root type.
            return new ItemEditLongTextCustomFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, editText, limitLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking the editText child fails with a message ending in that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
