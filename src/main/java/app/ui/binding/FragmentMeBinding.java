/*
 * Binds the fragment_me layout, whose LinearLayout root holds fourteen Buttons, two TextViews, an
 * inner LinearLayout and four included sub-layouts. Each include is wrapped in its own binding
 * class. bind resolves all twenty-one children in a fixed order, building each nested binding as
 * soon as its include root is found. The first lookup that returns null stops the sequence and
 * produces an exception naming that id. inflate only creates the tree, optionally attaches it to a
 * parent and delegates to bind. The private constructor stores each result once in a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

import app.binding.DialogSeparatorBinding;
import app.binding.ToolbarBinding;

public final class FragmentMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buildVersionText;

    @NonNull
    public final Button contactUsButton;

    @NonNull
    public final Button contactsButton;

    @NonNull
    public final Button cookiePolicyButton;

    @NonNull
    public final Button exhibitorButton;

    @NonNull
    public final Button legalNoticeButton;

    @NonNull
    public final Button licenseButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Holds the ContactCardBinding built from the view found under R.id.meLayout, not that raw
     * view itself.
     */
    @NonNull
    public final ContactCardBinding meLayout;

    @NonNull
    public final Button organizerButton;

    /**
     * Wraps the view found under R.id.organizerSeparator in a DialogSeparatorBinding from the
     * app.binding package.
     */
    @NonNull
    public final DialogSeparatorBinding organizerSeparator;

    @NonNull
    public final TextView poweredByText;

    @NonNull
    public final Button privacyPolicyButton;

    @NonNull
    public final Button rateButton;

    @NonNull
    public final Button resourceCenterButton;

    @NonNull
    public final Button settingsButton;

    /**
     * Bound from the include whose id is skeletonIncluded. Because the field name and the id
     * differ, a missing include is reported in the error as skeletonIncluded, not skeleton.
     */
    @NonNull
    public final ShimmerPlaceholderBinding skeleton;

    @NonNull
    public final Button termsOfUseButton;

    /**
     * Built from the include found under R.id.toolbarLayout; the field is named toolbar but errors
     * name toolbarLayout.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView buildVersionText,
            @NonNull Button contactUsButton, @NonNull Button contactsButton,
            @NonNull Button cookiePolicyButton, @NonNull Button exhibitorButton,
            @NonNull Button legalNoticeButton, @NonNull Button licenseButton,
            @NonNull Button loginButton, @NonNull Button logoutButton,
            @NonNull LinearLayout mainLayout, @NonNull ContactCardBinding meLayout,
            @NonNull Button organizerButton, @NonNull DialogSeparatorBinding organizerSeparator,
            @NonNull TextView poweredByText, @NonNull Button privacyPolicyButton,
            @NonNull Button rateButton, @NonNull Button resourceCenterButton,
            @NonNull Button settingsButton, @NonNull ShimmerPlaceholderBinding skeleton,
            @NonNull Button termsOfUseButton, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.buildVersionText = buildVersionText;
        this.contactUsButton = contactUsButton;
        this.contactsButton = contactsButton;
        this.cookiePolicyButton = cookiePolicyButton;
        this.exhibitorButton = exhibitorButton;
        this.legalNoticeButton = legalNoticeButton;
        this.licenseButton = licenseButton;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.mainLayout = mainLayout;
        this.meLayout = meLayout;
        this.organizerButton = organizerButton;
        this.organizerSeparator = organizerSeparator;
        this.poweredByText = poweredByText;
        this.privacyPolicyButton = privacyPolicyButton;
        this.rateButton = rateButton;
        this.resourceCenterButton = resourceCenterButton;
        this.settingsButton = settingsButton;
        this.skeleton = skeleton;
        this.termsOfUseButton = termsOfUseButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params without adding the
        // view. The addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // The twenty-one lookups run in order of id name, and a break leaves id set to the one
        // that failed. For example, with both loginButton and contactsButton absent, the block
        // stops at contactsButton and only that id is reported.
        missingId: {
            id = R.id.buildVersionText;
            TextView buildVersionText = ViewBindings.findChildViewById(rootView, R.id.buildVersionText);
            if (buildVersionText == null) {
                break missingId;
            }

            id = R.id.contactUsButton;
            Button contactUsButton = ViewBindings.findChildViewById(rootView, R.id.contactUsButton);
            if (contactUsButton == null) {
                break missingId;
            }

            id = R.id.contactsButton;
            Button contactsButton = ViewBindings.findChildViewById(rootView, R.id.contactsButton);
            if (contactsButton == null) {
                break missingId;
            }

            id = R.id.cookiePolicyButton;
            Button cookiePolicyButton = ViewBindings.findChildViewById(rootView, R.id.cookiePolicyButton);
            if (cookiePolicyButton == null) {
                break missingId;
            }

            id = R.id.exhibitorButton;
            Button exhibitorButton = ViewBindings.findChildViewById(rootView, R.id.exhibitorButton);
            if (exhibitorButton == null) {
                break missingId;
            }

            id = R.id.legalNoticeButton;
            Button legalNoticeButton = ViewBindings.findChildViewById(rootView, R.id.legalNoticeButton);
            if (legalNoticeButton == null) {
                break missingId;
            }

            id = R.id.licenseButton;
            Button licenseButton = ViewBindings.findChildViewById(rootView, R.id.licenseButton);
            if (licenseButton == null) {
                break missingId;
            }

            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.logoutButton;
            Button logoutButton = ViewBindings.findChildViewById(rootView, R.id.logoutButton);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.meLayout;
            // Kept as a plain View because the nested binding, not this method, decides how the
            // include's children are typed.
            View meLayout = ViewBindings.findChildViewById(rootView, R.id.meLayout);
            if (meLayout == null) {
                break missingId;
            }
            // The nested binding takes the suffix meLayout_ because the local name meLayout
            // already refers to the include's root View. Any exception thrown inside
            // ContactCardBinding.bind passes through uncaught.
            ContactCardBinding meLayout_ = ContactCardBinding.bind(meLayout);

            id = R.id.organizerButton;
            Button organizerButton = ViewBindings.findChildViewById(rootView, R.id.organizerButton);
            if (organizerButton == null) {
                break missingId;
            }

            id = R.id.organizerSeparator;
            View organizerSeparator = ViewBindings.findChildViewById(rootView, R.id.organizerSeparator);
            if (organizerSeparator == null) {
                break missingId;
            }
            // Same pattern: the found view is wrapped before the next lookup, so a failure inside
            // DialogSeparatorBinding.bind stops the sequence before poweredByText is searched.
            DialogSeparatorBinding organizerSeparator_ = DialogSeparatorBinding.bind(organizerSeparator);

            id = R.id.poweredByText;
            TextView poweredByText = ViewBindings.findChildViewById(rootView, R.id.poweredByText);
            if (poweredByText == null) {
                break missingId;
            }

            id = R.id.privacyPolicyButton;
            Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, R.id.privacyPolicyButton);
            if (privacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.rateButton;
            Button rateButton = ViewBindings.findChildViewById(rootView, R.id.rateButton);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.resourceCenterButton;
            Button resourceCenterButton = ViewBindings.findChildViewById(rootView, R.id.resourceCenterButton);
            if (resourceCenterButton == null) {
                break missingId;
            }

            id = R.id.settingsButton;
            Button settingsButton = ViewBindings.findChildViewById(rootView, R.id.settingsButton);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.skeletonIncluded;
            View skeletonIncluded = ViewBindings.findChildViewById(rootView, R.id.skeletonIncluded);
            if (skeletonIncluded == null) {
                break missingId;
            }
            // The nested binding is built directly from the include root, and its local name drops
            // the Included suffix so it matches the skeleton field.
            ShimmerPlaceholderBinding skeleton = ShimmerPlaceholderBinding.bind(skeletonIncluded);

            id = R.id.termsOfUseButton;
            Button termsOfUseButton = ViewBindings.findChildViewById(rootView, R.id.termsOfUseButton);
            if (termsOfUseButton == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // This is the last lookup, so it runs only when all twenty earlier ids were found.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarLayout);

            // Many of these arguments share the type Button, so the compiler cannot catch two of
            // them swapped. Their order must match the constructor's parameter list exactly. The
            // cast requires the root to be a LinearLayout.
            return new FragmentMeBinding((LinearLayout) rootView, buildVersionText, contactUsButton,
                    contactsButton, cookiePolicyButton, exhibitorButton, legalNoticeButton,
                    licenseButton, loginButton, logoutButton, mainLayout, meLayout_,
                    organizerButton, organizerSeparator_, poweredByText, privacyPolicyButton,
                    rateButton, resourceCenterButton, settingsButton, skeleton, termsOfUseButton,
                    toolbar);
        }
        // getResourceName gives the package-qualified name of id for the message; it is reached
        // only after a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
