/*
 * Gives typed access to the three required views of the documents section: inflate builds the
 * layout and hands its root to bind, and bind resolves the title, list and button in that order.
 * The first view that comes back null aborts the binding with an exception naming its resource ID,
 * so no partly filled binding is ever returned.
 */
package app.binding;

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
 * ViewBinding for the {@code documents_section} layout: a documents section card (title, document list, see-more button); the class keeps the name its holder imports.
 */
public final class DocumentsSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView documentsList;

    @NonNull
    public final ButtonUnderlined seeMoreButton;

    private DocumentsSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView documentsList, @NonNull ButtonUnderlined seeMoreButton) {
        this.rootView = rootView;
        this.title = title;
        this.documentsList = documentsList;
        this.seeMoreButton = seeMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed to inflate, so bind always
        // gets the inflated root; true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.documents_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentsSectionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it set, so
        // a missing list leaves id as R.id.documentsList for the message.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewFinder.findView(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.documentsList;
            RecyclerView documentsList = ViewFinder.findView(rootView, id);
            if (documentsList == null) {
                break missingId;
            }
            id = R.id.seeMoreButton;
            ButtonUnderlined seeMoreButton = ViewFinder.findView(rootView, id);
            if (seeMoreButton == null) {
                break missingId;
            }
            // The LinearLayout cast runs only after all three views are found, so a wrong root
            // type throws ClassCastException instead of the missing-view error.
            return new DocumentsSectionBinding((LinearLayout) rootView, title, documentsList, seeMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
