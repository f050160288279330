/*
 * Gives typed references to the header, edit button and list of a custom field section, either by
 * inflating the layout or by wrapping a view that already exists. inflate always ends in bind,
 * which looks up each required child in a fixed order. bind throws as soon as one of them is
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code custom_field_section} layout: a section of custom fields (header, edit button, field list).
 */
public final class CustomFieldSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final RecyclerView recyclerView;

    private CustomFieldSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull ImageButton editButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.editButton = editButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFieldSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater apply the parent's layout params without
        // attaching; addView does the attaching next.
        View root = inflater.inflate(R.layout.custom_field_section, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFieldSectionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves it naming the first
        // child not found. The checks run header, then editButton, then recyclerView.
        missingId: {
            id = R.id.header;
            TextView header = ViewFinder.findView(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.editButton;
            ImageButton editButton = ViewFinder.findView(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root view is not a LinearLayout.
            return new CustomFieldSectionBinding((LinearLayout) rootView, header, editButton, recyclerView);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
