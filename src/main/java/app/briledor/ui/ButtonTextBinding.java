/*
 * Binds a ConstraintLayout-rooted layout holding an underlined action button and a text view,
 * looking each child up by id and failing fast if either is absent. inflate creates the view from
 * BrileDorLayoutRes.buttonText and delegates to bind, which returns a binding holding the root and
 * both children.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ButtonUnderlined actionButton;
    @NonNull public final TextView text;

    private ButtonTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull ButtonUnderlined actionButton,
            @NonNull TextView text
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.text = text;
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still names the view that
        // was not found; for example, if actionButton resolves but text does not, id holds
        // BrileDorNavIds.text when the message is built.
        int id = BrileDorNavIds.actionButton;
        ButtonUnderlined actionButton = (ButtonUnderlined) ViewFinder.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = BrileDorNavIds.text;
            TextView text = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (text != null) {
                return new ButtonTextBinding((ConstraintLayout) rootView, actionButton, text);
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static ButtonTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false still lets parent shape the layout params; addView
        // then attaches the view, which needs parent to be non-null.
        View view = inflater.inflate(BrileDorLayoutRes.buttonText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
