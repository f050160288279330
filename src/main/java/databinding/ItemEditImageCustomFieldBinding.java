/*
 * Binds the label, info button, image and add button of the image field layout into one object.
 * inflate creates the view and optionally appends it to the parent before delegating to bind. bind
 * searches for the children one by one in a fixed order, and stops with an exception naming the
 * first id it cannot resolve. The binding exposes each child as a final field and the LinearLayout
 * root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_edit_image_custom_field} layout: an editable image custom field (label, info button, image, add button).
 */
public final class ItemEditImageCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final ImageButton disabledInfoButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageButton addButton;

    private ItemEditImageCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView inputLabel, @NonNull ImageButton disabledInfoButton, @NonNull ImageView image, @NonNull ImageButton addButton) {
        this.rootView = rootView;
        this.inputLabel = inputLabel;
        this.disabledInfoButton = disabledInfoButton;
        this.image = image;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditImageCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root correct layout params;
        // whether it joins the parent is decided next.
        View root = inflater.inflate(R.layout.item_edit_image_custom_field, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditImageCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // The order is inputLabel, disabledInfoButton, image, addButton. id always holds the id
        // just tried, so the thrown message reports the first gap.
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
            id = R.id.image;
            ImageView image = ViewFinder.findView(rootView, id);
            if (image == null) {
                break missingId;
            }
            // Last lookup: if the image and the add button are both missing, only image is
            // reported, since its check breaks first.
            id = R.id.addButton;
            ImageButton addButton = ViewFinder.findView(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            // All four children were found; the root cast still throws if the layout's root is not
            // a LinearLayout.
            return new ItemEditImageCustomFieldBinding((LinearLayout) rootView, inputLabel, disabledInfoButton, image, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
