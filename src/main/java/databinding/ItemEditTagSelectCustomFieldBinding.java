/*
 * Binds a tag-select row to typed fields: label, info button, a text view, a select button, a
 * counter label and a list view. inflate creates the layout without attaching it, attaches it by
 * hand if requested, and then calls bind, which is also usable on a row built elsewhere. bind
 * checks the six children in a fixed sequence and refuses to build a partial binding, throwing
 * instead with the name of the first id it could not find. getRoot returns the row given to bind.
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
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.google.android.material.button.MaterialButton;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_edit_tag_select_custom_field} layout: a multi-select custom field (label, info button, hint text, select button, counter, selected tags).
 */
public final class ItemEditTagSelectCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final ImageButton disabledInfoButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MaterialButton selectButton;

    @NonNull
    public final TextView limitLabel;

    @NonNull
    public final NonTouchableRecyclerView recyclerView;

    private ItemEditTagSelectCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageButton disabledInfoButton, @NonNull TextView textView, @NonNull MaterialButton selectButton, @NonNull TextView limitLabel, @NonNull NonTouchableRecyclerView recyclerView) {
        this.rootView = rootView;
        this.inputLabel = inputLabel;
        this.disabledInfoButton = disabledInfoButton;
        this.textView = textView;
        this.selectButton = selectButton;
        this.limitLabel = limitLabel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditTagSelectCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, inflate returns the new row, so bind receives the row rather than the
        // parent. A true attachToParent requires a non-null parent because addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_edit_tag_select_custom_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditTagSelectCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that comes back null breaks here, leaving id set to that lookup's id, so
        // the exception names the exact child. With textView and limitLabel both missing, only
        // textView is reported because it is checked earlier.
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
            id = R.id.textView;
            TextView textView = ViewFinder.findView(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.selectButton;
            MaterialButton selectButton = ViewFinder.findView(rootView, id);
            if (selectButton == null) {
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
            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException at this cast.
            return new ItemEditTagSelectCustomFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, textView, selectButton, limitLabel, recyclerView);
        }
        // The resource name, in "package:id/name" form, makes the message readable. An id that the
        // resources cannot resolve throws Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
