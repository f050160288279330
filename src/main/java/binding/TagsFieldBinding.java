/*
 * Binds a tags custom field: a LinearLayout root holding a title, a RecyclerView of tags and two
 * separator views. inflate builds the layout and calls bind, which finds the four views in order
 * and throws on the first one that is missing.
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
import views.ViewFinder;

/**
 * ViewBinding for the {@code tags_field} layout: a list custom field shown as tags (title, tag list, separators).
 */
public final class TagsFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView content;

    @NonNull
    public final View separator;

    @NonNull
    public final View bottomSeparator;

    private TagsFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView content, @NonNull View separator, @NonNull View bottomSeparator) {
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
    public static TagsFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is attached by hand, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.tags_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagsFieldBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves the missing view's id in id. For example, if separator is absent,
        // title and content pass and id ends as R.id.separator.
        missingId: {
            id = R.id.title;
            TextView title = ViewFinder.findView(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            // R.id.content is also used by TextFieldBinding, where it is a TextView; here the view
            // under that id is used as a RecyclerView.
            RecyclerView content = ViewFinder.findView(rootView, id);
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
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new TagsFieldBinding((LinearLayout) rootView, title, content, separator, bottomSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
