/*
 * Holds the header text, the RecyclerView and the underlined see-all button of the
 * exhibitor_section layout, together with its LinearLayout root. bind looks them up by id through
 * ViewFinder.findView in that order, stops at the first one that returns null, and reports its
 * resource name in a NullPointerException. inflate only creates the tree and defers to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import views.ViewFinder;

/**
 * ViewBinding for the {@code exhibitor_section} layout: an exhibitor section card (header, exhibitor list, see-all button).
 */
public final class ExhibitorSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ButtonUnderlined seeAllButton;

    private ExhibitorSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull RecyclerView recyclerView, @NonNull ButtonUnderlined seeAllButton) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must not be null, as addView is called on it directly.
     */
    @NonNull
    public static ExhibitorSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the section root, which bind casts and uses.
        View root = inflater.inflate(R.layout.exhibitor_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExhibitorSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            TextView header = ViewFinder.findView(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.seeAllButton;
            ButtonUnderlined seeAllButton = ViewFinder.findView(rootView, id);
            if (seeAllButton == null) {
                break missingId;
            }
            // Reached only if all three lookups succeeded. The root must be a LinearLayout or the
            // cast throws a ClassCastException.
            return new ExhibitorSectionBinding((LinearLayout) rootView, header, recyclerView, seeAllButton);
        }
        // For example, a layout with no seeAllButton leaves id at R.id.seeAllButton, and that
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
