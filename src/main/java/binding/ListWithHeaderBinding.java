/*
 * Binds a layout made of an action-row header and a RecyclerView, whose root is a
 * ConstraintLayout. bind finds the header container, delegates it to ActionRowBinding.bind, then
 * finds the RecyclerView. It builds the binding only when both are present.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.maps.ViewIds;

import views.ViewFinder;

public final class ListWithHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ActionRowBinding header;

    @NonNull
    public final RecyclerView recyclerView;

    private ListWithHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull ActionRowBinding header,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.listHeader;
            View view = ViewFinder.findView(rootView, id);
            if (view == null) {
                break missingId;
            }
            // The header's children are bound before the RecyclerView is looked up. So a header
            // with a missing child throws from ActionRowBinding even when the RecyclerView is also
            // absent.
            ActionRowBinding header = ActionRowBinding.bind(view);

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewFinder.findView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ListWithHeaderBinding((ConstraintLayout) rootView, header, recyclerView);
        }
        // Only names listHeader or recyclerView; missing IDs inside the header are reported by
        // ActionRowBinding instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
