/*
 * Binds an expandable floating-action-button menu: a ConstraintLayout root with a main
 * FloatingActionButton and two included menu rows, each bound through FabMenuButtonBinding.
 * inflate creates the view from its layout resource and calls bind, which resolves the createQr
 * include, the main button and the scanCard include in that order. Each nested bind searches only
 * below its own include root, so both rows can reuse the fabMenuButton and fabMenuTitleText ids
 * without one shadowing the other. The root is stored both as rootView and as layoutRootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravono.apps.android.kfg2020.R;

public final class ViewExpandableFabContactMenuButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built from the include with id createQrLayoutIncluded. The include's root must be a
     * LinearLayout, as FabMenuButtonBinding.bind casts it.
     */
    @NonNull
    public final FabMenuButtonBinding createQrLayout;

    @NonNull
    public final ConstraintLayout layoutRootContainer;

    @NonNull
    public final FloatingActionButton menuFabButton;

    @NonNull
    public final FabMenuButtonBinding scanCardLayout;

    private ViewExpandableFabContactMenuButtonBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull FabMenuButtonBinding createQrLayout, @NonNull ConstraintLayout layoutRootContainer,
                                                      @NonNull FloatingActionButton menuFabButton,
                                                      @NonNull FabMenuButtonBinding scanCardLayout) {
        this.rootView = rootView;
        this.createQrLayout = createQrLayout;
        this.layoutRootContainer = layoutRootContainer;
        this.menuFabButton = menuFabButton;
        this.scanCardLayout = scanCardLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExpandableFabContactMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_expandable_fab_contact_menu_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExpandableFabContactMenuButtonBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // A missing include is reported by its own id. A missing button or title inside it is
            // reported by FabMenuButtonBinding.bind with the inner id, which does not say which of
            // the two rows failed.
            id = R.id.createQrLayoutIncluded;
            View createQrLayout = ViewBindings.findChildViewById(rootView, id);
            if (createQrLayout == null) {
                break missingId;
            }
            FabMenuButtonBinding bindingcreateQrLayout = FabMenuButtonBinding.bind(createQrLayout);

            // The root is cast here, before menuFabButton and the second include are checked, so a
            // root of another class fails with ClassCastException even when views are missing.
            ConstraintLayout layoutRootContainer = (ConstraintLayout) rootView;

            id = R.id.menuFabButton;
            FloatingActionButton menuFabButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (menuFabButton == null) {
                break missingId;
            }

            id = R.id.scanCardLayoutIncluded;
            View scanCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (scanCardLayout == null) {
                break missingId;
            }
            FabMenuButtonBinding bindingscanCardLayout = FabMenuButtonBinding.bind(scanCardLayout);

            return new ViewExpandableFabContactMenuButtonBinding((ConstraintLayout) rootView,
                    bindingcreateQrLayout, (ConstraintLayout) rootView, menuFabButton, bindingscanCardLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
