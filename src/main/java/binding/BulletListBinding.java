/*
 * Keeps the four named views of the bullet_list layout together with its LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks each view up through
 * ViewFinder.findView in order and builds the instance only if none comes back null; otherwise it
 * throws with the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code bullet_list} layout: a tree custom field shown as a bulleted text (title, text, separators).
 */
public final class BulletListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    @NonNull
    public final View separator;

    @NonNull
    public final View bottomSeparator;

    private BulletListBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView content, @NonNull View separator, @NonNull View bottomSeparator) {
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

    /**
     * This three-argument overload is the only inflate here. With attachToParent true, parent must
     * be non-null, since addView is called on it directly.
     */
    @NonNull
    public static BulletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the call returns the new root, not the parent; addView
        // below attaches it when asked.
        View root = inflater.inflate(R.layout.bullet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulletListBinding bind(@NonNull View rootView) {
        // Keeps the last tried id so the error below can name the view that was missing.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewFinder.findView(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewFinder.findView(rootView, id);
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
            return new BulletListBinding((LinearLayout) rootView, title, content, separator, bottomSeparator);
        }
        // If separator was the missing view, id is R.id.separator here and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
