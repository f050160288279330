/*
 * Binds the item_section layout, a ConstraintLayout root with a title TextView, an icon ImageView,
 * a RecyclerView and a ButtonUnderlined. inflate produces the root, adds it to parent only when
 * asked, and passes it to bind, which resolves the four children by id and either returns a
 * binding whose fields are all set or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_section} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class ItemSectionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ButtonUnderlined actionButton;

    private ItemSectionBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull ImageView iconImage,
            @NonNull RecyclerView recyclerView,
            @NonNull ButtonUnderlined actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true; the separate addView keeps the
        // inflated root as the value that gets bound, and needs a non-null parent in that case.
        View root = inflater.inflate(ResourceIds.item_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionBinding bind(@NonNull View root) {
        int id;
        // The section_* ids are tried in the order title, icon, list, action; if section_list is
        // missing, the message names it and section_action is never looked up.
        missingView: {
            id = ViewIds.section_title;
            TextView titleText = (TextView) ViewFinder.find(root, id);
            if (titleText == null) break missingView;
            id = ViewIds.section_icon;
            ImageView iconImage = (ImageView) ViewFinder.find(root, id);
            if (iconImage == null) break missingView;
            id = ViewIds.section_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(root, id);
            if (recyclerView == null) break missingView;
            id = ViewIds.section_action;
            ButtonUnderlined actionButton = (ButtonUnderlined) ViewFinder.find(root, id);
            if (actionButton == null) break missingView;
            // The cast comes only after all four lookups succeed, so a root that is not a
            // ConstraintLayout surfaces as a ClassCastException, not a missing-view message.
            return new ItemSectionBinding((ConstraintLayout) root, titleText, iconImage, recyclerView, actionButton);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
