/*
 * Binds an expandable description text and its read-more button, which are inflated directly into
 * a caller-supplied parent. inflate adds the layout's views to parent and then calls bind on
 * parent itself, so the binding's root is that parent rather than a separately inflated view. bind
 * looks up the read-more button first and the description second. It throws a NullPointerException
 * with the resource name of whichever ID is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.ExpandableTextView;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ExpandableDescriptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ExpandableTextView tvDescription;

    @NonNull
    public final ButtonUnderlined tvReadMore;

    private ExpandableDescriptionBinding(@NonNull View rootView,
            @NonNull ButtonUnderlined tvReadMore, @NonNull ExpandableTextView tvDescription) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvReadMore = tvReadMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails early with the message "parent"; bind below searches parent for the inflated
        // views, so there is nothing to bind without it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the inflated content to
        // it; the return value is not needed since bind searches parent directly.
        inflater.inflate(ResourceIds.expandableDescription, parent);
        return bind(parent);
    }

    @NonNull
    public static ExpandableDescriptionBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        missingId: {
            id = ViewIds.tvReadMore;
            // tvReadMore is searched first, so if both views are missing the exception names
            // tvReadMore.
            final ButtonUnderlined tvReadMore = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
            if (tvReadMore == null) {
                break missingId;
            }

            id = ViewIds.tvDescription;
            final ExpandableTextView tvDescription = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new ExpandableDescriptionBinding(rootView, tvReadMore, tvDescription);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
