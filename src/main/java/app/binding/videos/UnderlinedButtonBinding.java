/*
 * Binds the layout VideosLayouts.underlinedButton, a LinearLayout root holding one underlined
 * action button. inflate builds the tree and passes its root to bind. bind finds the button by
 * ResourceIds.actionButton and throws a NullPointerException naming that id if it is absent.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import views.ViewFinder;

public final class UnderlinedButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ButtonUnderlined actionButton;

    private UnderlinedButtonBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ButtonUnderlined actionButton
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UnderlinedButtonBinding bind(@NonNull View rootLayout) {
        // Only one lookup, so a failure always reports ResourceIds.actionButton.
        var id = ResourceIds.actionButton;
        var actionButton = (ButtonUnderlined) ViewFinder.find(rootLayout, id);

        if (actionButton != null) {
            // The root must be a LinearLayout; another type throws ClassCastException after the
            // button is found.
            return new UnderlinedButtonBinding(
                    (LinearLayout) rootLayout,
                    actionButton
            );
        }

        // Only reached when the button lookup returned null.
        var name = rootLayout.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static UnderlinedButtonBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind receives the LinearLayout root rather than parent.
        var rootLayout = layoutInflater.inflate(VideosLayouts.underlinedButton, parent, false);

        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(rootLayout);
        }

        return bind(rootLayout);
    }
}
