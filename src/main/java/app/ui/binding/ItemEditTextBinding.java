/*
 * Binds a labelled text-entry row: a ConstraintLayout holding a title, an EditText, a
 * TextInputLayout and an included separator. inflate builds the row from its layout resource and
 * passes the root to bind. bind finds the four children by id, wraps the separator include in a
 * SeparatorBinding and throws with the first id it cannot find. editText and inputLayout are found
 * separately by their own ids, so nothing here ties one to the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.SeparatorBinding;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.TextInputLayout;

public final class ItemEditTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    /**
     * This TextInputLayout is the class imported from the project's core widget package, not the
     * Material library class of the same simple name; the view in the layout must match it.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final SeparatorBinding separatorIncluded;

    @NonNull
    public final TextView title;

    private ItemEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
            @NonNull TextInputLayout inputLayout, @NonNull SeparatorBinding separatorIncluded,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.separatorIncluded = separatorIncluded;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so attaching is done once, below, when requested. A true
        // flag with a null parent ends in NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditTextBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // editText is checked before inputLayout, so if both are absent the error names
            // editText.
            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.separatorIncluded;
            View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
            if (separatorIncluded == null) {
                break missingId;
            }
            SeparatorBinding bindingseparatorIncluded = SeparatorBinding.bind(separatorIncluded);

            id = com.quadarix.core.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemEditTextBinding((ConstraintLayout) rootView, editText, inputLayout, bindingseparatorIncluded, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
