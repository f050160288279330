/*
 * Binds the label, info button, date text and pick button of the date field layout. The caller can
 * either inflate the layout or wrap an existing view; inflate adds the root to the parent only
 * when asked and then calls bind. bind looks up the four children in order and throws on the first
 * absent one. Once built, the binding holds fixed references that stay valid for the life of the
 * root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_edit_date_custom_field} layout: an editable date custom field (label, info button, date text, pick button).
 */
public final class ItemEditDateCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final ImageButton disabledInfoButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageButton pickButton;

    private ItemEditDateCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageButton disabledInfoButton, @NonNull TextView dateText, @NonNull ImageButton pickButton) {
        this.rootView = rootView;
        this.inputLabel = inputLabel;
        this.disabledInfoButton = disabledInfoButton;
        this.dateText = dateText;
        this.pickButton = pickButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditDateCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attaching is deferred to addView below; a null
        // parent simply gives no params.
        View root = inflater.inflate(R.layout.item_edit_date_custom_field, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditDateCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // id records the current lookup. Breaking out of this block with it set lets the code
        // below build a message naming exactly the missing child.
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
            id = R.id.dateText;
            TextView dateText = ViewFinder.findView(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            // The pick button is checked last; if only it is absent, the message names pickButton.
            id = R.id.pickButton;
            ImageButton pickButton = ViewFinder.findView(rootView, id);
            if (pickButton == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new ItemEditDateCustomFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, dateText, pickButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without the dateText child fails here with a message ending in
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
