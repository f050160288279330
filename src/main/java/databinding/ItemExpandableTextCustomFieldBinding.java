/*
 * Binds a read-only text row: a title, an expandable content view and two separators. inflate
 * creates the row detached, attaches it when asked and forwards it to bind, which also accepts an
 * existing row. bind checks the four children in order and throws a NullPointerException naming
 * the first id that is absent. The resulting instance holds only final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import views.ViewFinder;

/**
 * ViewBinding for the {@code item_expandable_text_custom_field} layout: a long text custom field (title, expandable text, separators).
 */
public final class ItemExpandableTextCustomFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ExpandableTextLayout content;

    /**
     * Held as plain View, so this binding depends only on the separator being present, not on its
     * class.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View bottomSeparator;

    private ItemExpandableTextCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ExpandableTextLayout content, @NonNull View separator, @NonNull View bottomSeparator) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.separator = separator;
        this.bottomSeparator = bottomSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandableTextCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate with attach false returns the row itself rather than parent, which keeps bind's
        // root correct. A true attachToParent needs a non-null parent because addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_expandable_text_custom_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandableTextCustomFieldBinding bind(@NonNull View rootView) {
        int id;
        // After any failed lookup, control jumps past the constructor with id set to that child's
        // id. If content and bottomSeparator are both missing, content is reported because it is
        // looked up earlier.
        missingId: {
            id = R.id.title;
            TextView title = ViewFinder.findView(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            ExpandableTextLayout content = ViewFinder.findView(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewFinder.findView(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.bottomSeparator;
            View bottomSeparator = ViewFinder.findView(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after all children
            // were found.
            return new ItemExpandableTextCustomFieldBinding((LinearLayout) rootView, title, content, separator, bottomSeparator);
        }
        // getResourceName gives the "package:id/name" text; an id the resources cannot resolve
        // throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
