/*
 * Wraps the selectable_item layout, a LinearLayout root holding a tick icon and a text view, in a
 * binding whose public fields expose those two views. inflate builds the view tree, adds it to the
 * parent if asked, and then hands it to bind. bind looks up both children through ViewFinder and
 * throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.kfg2020.R;
import views.ViewFinder;

/**
 * ViewBinding for the {@code selectable_item} layout: one option of a selectable list (tick icon and text).
 */
public final class SelectableItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tickIcon;

    @NonNull
    public final TextView text;

    private SelectableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tickIcon, @NonNull TextView text) {
        this.rootView = rootView;
        this.tickIcon = tickIcon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent. The parent still supplies layout params, and addView runs only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.selectable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found.
        // tickIcon is checked before text, so if both are missing the message names tickIcon.
        missingId: {
            id = R.id.tickIcon;
            ImageView tickIcon = ViewFinder.findView(rootView, id);
            if (tickIcon == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewFinder.findView(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after both children were found. A root of
            // another type throws ClassCastException here instead of the missing-view message.
            return new SelectableItemBinding((LinearLayout) rootView, tickIcon, text);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
