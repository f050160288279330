/*
 * Binds the fragment_language layout: a LinearLayout root holding a DravonoLoader, a RecyclerView
 * and an included toolbar. bind finds each child by id in order and wraps the toolbar include in
 * its own ToolbarBinding. It then either returns a fully populated binding or throws, naming the
 * first id it could not find. inflate is a thin front for bind that also handles optional
 * attachment to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.DravonoLoader;

import app.binding.ToolbarBinding;

public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DravonoLoader loader;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the nested binding for the include, not the include's root view. The include is looked
     * up under the id toolbarLayout, so that is the name an error reports.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull DravonoLoader loader,
            @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; the view is attached explicitly by
        // addView, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.loader;
            DravonoLoader loader = ViewBindings.findChildViewById(rootView, R.id.loader);
            if (loader == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind runs only after the include root is known to be non-null. Nothing
            // here catches a failure inside ToolbarBinding.bind, so it propagates out of this
            // method unchanged.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarLayout);

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentLanguageBinding((LinearLayout) rootView, loader, recyclerView, toolbar);
        }
        // Reached only through a break, so id holds the lookup that returned null. With both
        // recyclerView and toolbarLayout missing, recyclerView is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
