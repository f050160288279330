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

/**
 * Holds the card wrapper from item_included_request. Its only field is the binding of the
 * included meeting request row.
 */
public final class ItemIncludedRequestBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MeetingRequestItemBinding itemRequestIncluded;

    private ItemIncludedRequestBinding(@NonNull CardView rootView,
            @NonNull MeetingRequestItemBinding itemRequestIncluded) {
        this.rootView = rootView;
        this.itemRequestIncluded = itemRequestIncluded;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncludedRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_included_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncludedRequestBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The include root must pass MeetingRequestItemBinding.bind, which casts it to
            // ConstraintLayout. A child missing inside it is reported from there, not here.
            id = R.id.itemRequestIncluded;
            View itemRequestIncluded = ViewBindings.findChildViewById(rootView, id);
            if (itemRequestIncluded == null) {
                break missingId;
            }
            MeetingRequestItemBinding bindingitemRequestIncluded = MeetingRequestItemBinding.bind(itemRequestIncluded);

            // The root of this layout must be a CardView, or this cast throws.
            return new ItemIncludedRequestBinding((CardView) rootView, bindingitemRequestIncluded);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
