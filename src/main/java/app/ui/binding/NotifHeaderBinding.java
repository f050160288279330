/*
 * Binds item_notif_header, a ConstraintLayout root with a ButtonUnderlined action button and a
 * TextView label. inflate creates the tree and hands it to bind. bind resolves both children by id
 * and either returns the binding or throws with the resource name of the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class NotifHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonUnderlined actionButton;

    @NonNull
    public final TextView name;

    private NotifHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonUnderlined actionButton, @NonNull TextView name) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends only layout params here; attaching is done by the addView below, which
        // needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_notif_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifHeaderBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.actionButton;
            // The generic lookup takes its result type from this assignment, so the view under
            // actionButton must be a ButtonUnderlined or a ClassCastException is thrown.
            ButtonUnderlined actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new NotifHeaderBinding((ConstraintLayout) rootView, actionButton, name);
        }
        // If actionButton is missing, name is never searched and the message names actionButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
