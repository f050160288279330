/*
 * Binds the view_search_input layout, a ConstraintLayout root with an ImageButton, an EditText and
 * a TextView. inflate builds the root, adds it to parent on request, and passes it to bind, which
 * resolves the three children in order and either returns a complete binding or throws for the
 * first id that yields no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * ViewBinding for the {@code view_search_input} layout. Use {@link #inflate} or
 * {@link #bind(android.view.View)}.
 */
public final class SearchInputBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final EditText inputField;

    /**
     * Found through the search_label id.
     */
    @NonNull
    public final TextView hintText;

    private SearchInputBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageButton clearButton,
            @NonNull EditText inputField,
            @NonNull TextView hintText) {
        this.root = root;
        this.clearButton = clearButton;
        this.inputField = inputField;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the inflated root is what bind receives; with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(ResourceIds.view_search_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View root) {
        int id;
        missingView: {
            // These are the IDs search_button, search_input and search_label, which
            // LayoutSearchBarBinding also looks up. Here they bind to clearButton, inputField and
            // hintText.
            id = ViewIds.search_button;
            ImageButton clearButton = (ImageButton) ViewFinder.find(root, id);
            // A break leaves id at the missing view, so if search_input is absent the message
            // names it and search_label is never tried; unlike LayoutSearchBarBinding, no
            // search_subtitle lookup is made.
            if (clearButton == null) break missingView;
            id = ViewIds.search_input;
            EditText inputField = (EditText) ViewFinder.find(root, id);
            if (inputField == null) break missingView;
            id = ViewIds.search_label;
            TextView hintText = (TextView) ViewFinder.find(root, id);
            if (hintText == null) break missingView;
            // The ConstraintLayout cast runs only after all three lookups succeed.
            return new SearchInputBinding((ConstraintLayout) root, clearButton, inputField, hintText);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
