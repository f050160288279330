/*
 * Binds the layout VideosLayouts.underlinedButtonList, a LinearLayout root with a title, a list
 * and an underlined button. inflate creates the tree and hands its root to bind. bind looks up the
 * title, list and button in that order and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import views.ViewFinder;

public final class UnderlinedButtonListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ButtonUnderlined actionButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    private UnderlinedButtonListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView title,
            @NonNull RecyclerView list,
            @NonNull ButtonUnderlined actionButton
    ) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.list = list;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UnderlinedButtonListBinding bind(@NonNull View rootLayout) {
        // id is advanced before each lookup. If the list is missing, id is ResourceIds.list when
        // the message is built.
        var id = ResourceIds.title;
        var title = (TextView) ViewFinder.find(rootLayout, id);

        if (title != null) {
            id = ResourceIds.list;
            var list = (RecyclerView) ViewFinder.find(rootLayout, id);

            if (list != null) {
                // The actionButton field is filled from the view with ResourceIds.listButton, so
                // that is the id reported when it is absent.
                id = ResourceIds.listButton;
                var actionButton = (ButtonUnderlined) ViewFinder.find(rootLayout, id);

                if (actionButton != null) {
                    // The LinearLayout cast runs only after all three children are found.
                    return new UnderlinedButtonListBinding(
                            (LinearLayout) rootLayout,
                            title,
                            list,
                            actionButton
                    );
                }
            }
        }

        // Only reached after a null lookup.
        var name = rootLayout.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(name);

        throw new NullPointerException(message);
    }

    @NonNull
    public static UnderlinedButtonListBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching returns the root that bind expects; parent still supplies
        // layout parameters.
        var rootLayout = layoutInflater.inflate(VideosLayouts.underlinedButtonList, parent, false);

        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootLayout);
        }

        return bind(rootLayout);
    }
}
