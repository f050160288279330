/*
 * Collects the six children of a tag-input row: label, info button, text input, add button,
 * counter label and a list view. Rows come either from inflate, which builds the layout and
 * forwards its root to bind, or from a direct bind call on an existing row. bind fetches each
 * child in declaration order, builds the instance only when every lookup is non-null, and
 * otherwise throws with the missing id's resource name. No field is reassigned after the private
 * constructor runs.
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
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.google.android.material.button.MaterialButton;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_edit_tag_input_custom_field} layout: a multiple text custom field (label, info button, tag input, add button, counter, tag list).
 */
public final class ItemEditTagInputCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final ImageButton disabledInfoButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final TextView limitLabel;

    @NonNull
    public final NonTouchableRecyclerView recyclerView;

    private ItemEditTagInputCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageButton disabledInfoButton, @NonNull EditText editText, @NonNull MaterialButton addButton, @NonNull TextView limitLabel, @NonNull NonTouchableRecyclerView recyclerView) {
        this.rootView = rootView;
        this.inputLabel = inputLabel;
        this.disabledInfoButton = disabledInfoButton;
        this.editText = editText;
        this.addButton = addButton;
        this.limitLabel = limitLabel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditTagInputCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the new row itself, which bind requires; parent is
        // still used for layout params. Callers must not pass attachToParent true together with a
        // null parent, because addView would then throw.
        View root = inflater.inflate(R.layout.item_edit_tag_input_custom_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditTagInputCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block acts as a single exit for every failed lookup: each break lands after
        // the constructor call, and id holds the last id tried. If addButton and recyclerView are
        // both absent, the message names addButton, since the order below fixes which gap is found
        // first.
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
            id = R.id.addButton;
            MaterialButton addButton = ViewFinder.findView(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.limitLabel;
            TextView limitLabel = ViewFinder.findView(rootView, id);
            if (limitLabel == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            NonTouchableRecyclerView recyclerView = ViewFinder.findView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException, not with the
            // NullPointerException used for missing children.
            return new ItemEditTagInputCustomFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, editText, addButton, limitLabel, recyclerView);
        }
        // Resources.getResourceName gives the "package:id/name" form; an id unknown to the
        // resources throws Resources.NotFoundException instead of reaching the throw below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
