/*
 * Binds a tag-editing row: a ConstraintLayout with an AutoCompleteTextView for entry, a
 * RecyclerView, a title and an included separator. inflate builds the row from its layout resource
 * and calls bind. bind finds the views by id in the order recyclerView, separator include,
 * tagsEdit, title; it wraps the include in a SeparatorBinding and throws naming the first absent
 * id. Only references are gathered here; no adapter, layout manager or completion source is
 * attached to any view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.SeparatorBinding;

import com.dravono.apps.android.kfg2020.R;

public final class ItemEditTagsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SeparatorBinding separatorIncluded;

    /**
     * Typed as AutoCompleteTextView, so the view with this id in the layout must be that class or
     * a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView tagsEdit;

    @NonNull
    public final TextView title;

    private ItemEditTagsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SeparatorBinding separatorIncluded,
            @NonNull AutoCompleteTextView tagsEdit, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.separatorIncluded = separatorIncluded;
        this.tagsEdit = tagsEdit;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditTagsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // recyclerView is looked up first, so a layout missing every child reports recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.separatorIncluded;
            View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
            if (separatorIncluded == null) {
                break missingId;
            }
            // Runs only after the include was found, so SeparatorBinding.bind never receives null
            // from here.
            SeparatorBinding bindingseparatorIncluded = SeparatorBinding.bind(separatorIncluded);

            id = R.id.tagsEdit;
            AutoCompleteTextView tagsEdit = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (tagsEdit == null) {
                break missingId;
            }

            // Unlike the other ids, this one comes from another package's R class.
            id = com.quadarix.core.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemEditTagsBinding((ConstraintLayout) rootView, recyclerView, bindingseparatorIncluded, tagsEdit, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
