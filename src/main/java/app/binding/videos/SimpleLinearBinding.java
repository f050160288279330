/*
 * Binds a layout whose root is a LinearLayout holding a required child LinearLayout found by id.
 * inflate inflates detached, optionally attaches to parent, and calls bind. bind throws
 * NullPointerException naming the id if that child is missing.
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
import views.ViewFinder;

public final class SimpleLinearBinding implements ViewBinding {
    /**
     * root is the view passed to bind, while content comes from an id lookup inside it.
     */
    @NonNull private final LinearLayout root;
    @NonNull public final LinearLayout content;
    private SimpleLinearBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) { this.root = root; this.content = content; }
    @Override
    @NonNull public LinearLayout getRoot() { return root; }

    @NonNull public static SimpleLinearBinding bind(@NonNull View view) {
        int rid = ResourceIds.content;
        LinearLayout content = (LinearLayout) ViewFinder.findChildView(view, rid);
        if (content == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rid));
        return new SimpleLinearBinding((LinearLayout) view, content);
    }
    /**
     * attach true needs a non-null parent, otherwise addView throws NullPointerException.
     */
    @NonNull public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View v = inflater.inflate(VideosLayouts.simpleLinear, parent, false);
        if (attach) { parent.addView(v); }
        return bind(v);
    }
}
