/*
 * Binds a card layout rooted in a ConstraintLayout: an image, an included separator, a title, a
 * subtitle and an underlined button. bind checks each child in a fixed order and throws on the
 * first one missing, so later views are never looked up once one fails. The included view is
 * passed to SeparatorBinding.bind, whose result becomes the included field. inflate builds the
 * view from BrileDorLayoutRes.card and passes it to bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import app.binding.SeparatorBinding;
import views.ViewFinder;

public final class CardBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final SeparatorBinding included;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ButtonUnderlined button;

    private CardBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull SeparatorBinding included,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull ButtonUnderlined button
    ) {
        this.root = root;
        this.image = image;
        this.included = included;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // The image field is filled from the view with id icon, not one named image.
        int id = BrileDorNavIds.icon;
        ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The header view is only checked for presence here; turning it into a binding is left to
        // SeparatorBinding.bind.
        id = BrileDorNavIds.header;
        View includedView = ViewFinder.findChildViewById(rootView, id);
        if (includedView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        SeparatorBinding included = SeparatorBinding.bind(includedView);

        id = BrileDorNavIds.cardTitle;
        TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = BrileDorNavIds.cardSubtitle;
        TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (subtitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Each check throws with the resource name of the id just tried, so a card with every view
        // but the button reports the cardButton id.
        id = BrileDorNavIds.cardButton;
        ButtonUnderlined button = (ButtonUnderlined) ViewFinder.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast requires the root to be a ConstraintLayout; it runs only after all five
        // children are found, so a missing child is reported before a wrong root type.
        return new CardBinding(
                (ConstraintLayout) rootView,
                image,
                included,
                title,
                subtitle,
                button);
    }

    @NonNull
    public static CardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true needs a non-null parent, since addView is called on it directly;
        // inflating with false still lets parent supply layout params.
        View view = inflater.inflate(BrileDorLayoutRes.card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
