/*
 * Binds a CardView whose only required child is an included connection-request row. bind finds the
 * include by id and hands it to ItemConnectionRequestBinding.bind. The card therefore fails when
 * the include is absent, when any view the row binding requires is missing, or when the include's
 * root is not a ConstraintLayout. inflate creates the card from its layout resource and then calls
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

public final class ItemConnectionRequestCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ItemConnectionRequestBinding itemRequestIncluded;

    private ItemConnectionRequestCardBinding(@NonNull CardView rootView,
            @NonNull ItemConnectionRequestBinding itemRequestIncluded) {
        this.rootView = rootView;
        this.itemRequestIncluded = itemRequestIncluded;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConnectionRequestCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_connection_request_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectionRequestCardBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.itemRequestIncluded;
            View itemRequestIncluded = ViewBindings.findChildViewById(rootView, id);
            if (itemRequestIncluded == null) {
                break missingId;
            }
            // A missing view inside the row throws from the nested bind with that view's id, not
            // with itemRequestIncluded.
            ItemConnectionRequestBinding bindingitemRequestIncluded = ItemConnectionRequestBinding.bind(itemRequestIncluded);

            // The outer root is cast to CardView only after the nested row has bound.
            return new ItemConnectionRequestCardBinding((CardView) rootView, bindingitemRequestIncluded);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
