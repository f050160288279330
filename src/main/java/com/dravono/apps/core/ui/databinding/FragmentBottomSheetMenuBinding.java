/*
 * Binds the bottom sheet menu layout, whose only required child is the RecyclerView. inflate()
 * creates the tree, and bind() looks up that list by id and wraps it together with the
 * ConstraintLayout root.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code fragment_bottom_sheet_menu} layout: the bottom sheet menu (its list of actions).
 */
public final class FragmentBottomSheetMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private FragmentBottomSheetMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done by addView when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetMenuBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the error below can name it.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewFinder.findView(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // The root cast requires the bound view to be a ConstraintLayout.
            return new FragmentBottomSheetMenuBinding((ConstraintLayout) rootView, recycler);
        }
        // Builds the message from the resource name of the missing id, then throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
