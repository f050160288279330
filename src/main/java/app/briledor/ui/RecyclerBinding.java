/*
 * Wraps a layout whose root is itself a RecyclerView, so root and list refer to one view; inflate
 * builds it from BrileDorLayoutRes.recycler and passes it to bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.briledor.BrileDorLayoutRes;

public final class RecyclerBinding implements ViewBinding {
    @NonNull private final RecyclerView root;
    @NonNull public final RecyclerView list;

    private RecyclerBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException carrying the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Any other root type fails with ClassCastException.
        RecyclerView root = (RecyclerView) view;
        return new RecyclerBinding(root, root);
    }

    @NonNull
    public static RecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // addView is called on parent when attachToParent is true, so parent must then be
        // non-null.
        View view = inflater.inflate(BrileDorLayoutRes.recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return root;
    }
}
