/*
 * Binds one language row: a ConstraintLayout with an ImageView and two TextViews. inflate creates
 * the row from its layout resource and calls bind, which looks up activeLanguageImage,
 * languageNativeText and languageText in that order. The first absent id ends bind with a
 * NullPointerException naming it, and nothing here sets text or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activeLanguageImage;

    /**
     * Both text fields are TextViews, so the constructor and bind must keep them in this order: a
     * swap would compile but bind each field to the other's view.
     */
    @NonNull
    public final TextView languageNativeText;

    @NonNull
    public final TextView languageText;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView activeLanguageImage, @NonNull TextView languageNativeText,
            @NonNull TextView languageText) {
        this.rootView = rootView;
        this.activeLanguageImage = activeLanguageImage;
        this.languageNativeText = languageNativeText;
        this.languageText = languageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout params from
        // that parent. addView below attaches it only if asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.activeLanguageImage;
            ImageView activeLanguageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (activeLanguageImage == null) {
                break missingId;
            }

            id = R.id.languageNativeText;
            TextView languageNativeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageNativeText == null) {
                break missingId;
            }

            id = R.id.languageText;
            TextView languageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }

            return new ItemLanguageBinding((ConstraintLayout) rootView, activeLanguageImage, languageNativeText, languageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
