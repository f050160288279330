/*
 * Binds a screen whose LinearLayout root holds an included app bar and a FragmentContainerView.
 * The one-argument inflate delegates with no parent and no attachment; the three-argument form
 * inflates, optionally attaches, and passes the root to bind. bind resolves the app bar include
 * into an AppBarBinding, then the container, and reuses the root itself as
 * rootViewContainerLayout, so getRoot() and that field return the same object. A missing child
 * raises a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final AppBarBinding includeTbToolbar;

    /**
     * Same object as rootView; it is not found by ID but taken from the cast of the root in bind.
     */
    @NonNull
    public final LinearLayout rootViewContainerLayout;

    private FragmentHostBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView,
            @NonNull AppBarBinding includeTbToolbar,
            @NonNull LinearLayout rootViewContainerLayout) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.includeTbToolbar = includeTbToolbar;
        this.rootViewContainerLayout = rootViewContainerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is left unattached;
        // attachToParent must stay false here, or addView would be called on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(ResourceIds.fragmentHost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull final View rootView) {
        // Each failed lookup breaks out with the ID of the missing view.
        int id;
        missingId: {
            id = ViewIds.includeTbToolbar;
            // The include is fetched as a plain View and wrapped by AppBarBinding.bind, so its
            // contents are reached through includeTbToolbar.
            final View includeTbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeTbToolbar == null) {
                break missingId;
            }
            final AppBarBinding binding_includeTbToolbar = AppBarBinding.bind(includeTbToolbar);

            id = ViewIds.fragmentContainerView;
            final FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            // No lookup here: the root is cast to LinearLayout and used for both rootView and
            // rootViewContainerLayout. A root of another type throws ClassCastException at this
            // point, after both child lookups have passed.
            final LinearLayout rootViewContainerLayout = (LinearLayout) rootView;

            return new FragmentHostBinding(rootViewContainerLayout,
                    fragmentContainerView, binding_includeTbToolbar, rootViewContainerLayout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
