/*
 * Binds the item_action layout, a ConstraintLayout root holding an icon ImageView, a
 * ButtonUnderlined and a SwapTextView. inflate creates the root from item_action, adds it to
 * parent only when asked, and passes it to bind, which resolves the three children by id and
 * throws for the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.SwapTextView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_action} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class ItemUnderlinedActionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ButtonUnderlined actionButton;

    /**
     * Typed as SwapTextView and found through the action_description id.
     */
    @NonNull
    public final SwapTextView descriptionText;

    private ItemUnderlinedActionBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView iconImage,
            @NonNull ButtonUnderlined actionButton,
            @NonNull SwapTextView descriptionText) {
        this.root = root;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUnderlinedActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is item_action; attach stays false so the inflated root is what gets
        // bound, and addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.item_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnderlinedActionBinding bind(@NonNull View root) {
        int id;
        // Ids are tried as action_icon, action_button, action_description; a break leaves id at
        // the missing one, so a root lacking action_button reports that id and skips the
        // description lookup.
        missingView: {
            id = ViewIds.action_icon;
            ImageView iconImage = (ImageView) ViewFinder.find(root, id);
            if (iconImage == null) break missingView;
            id = ViewIds.action_button;
            ButtonUnderlined actionButton = (ButtonUnderlined) ViewFinder.find(root, id);
            if (actionButton == null) break missingView;
            id = ViewIds.action_description;
            SwapTextView descriptionText = (SwapTextView) ViewFinder.find(root, id);
            if (descriptionText == null) break missingView;
            // The ConstraintLayout cast comes last, after every child has been found.
            return new ItemUnderlinedActionBinding((ConstraintLayout) root, iconImage, actionButton, descriptionText);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
