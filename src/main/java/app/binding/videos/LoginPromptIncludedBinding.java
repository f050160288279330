/*
 * Binds the login prompt layout: a LinearLayout root holding a title, a description, a subtitle,
 * login, register and guest-mode buttons, and a Space, all required. bind checks title,
 * description, loginButton and registerButton in nested order and stops at the first one missing.
 * Once registerButton is found, the last three lookups always run. id moves forward only while
 * every earlier view was present, so the exception names the first missing view in both parts.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import views.ViewFinder;

/**
 * The login prompt card's content: title, description and the login and register buttons. All
 * four are required.
 */
public final class LoginPromptIncludedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Space buttonsSpace;

    @NonNull
    public final Button guestModeButton;

    private LoginPromptIncludedBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull TextView description, @NonNull Button loginButton,
            @NonNull Button registerButton, @NonNull TextView subtitle, @NonNull Space buttonsSpace,
            @NonNull Button guestModeButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.subtitle = subtitle;
        this.buttonsSpace = buttonsSpace;
        this.guestModeButton = guestModeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPromptIncludedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(VideosLayouts.loginPrompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPromptIncludedBinding bind(@NonNull View rootView) {
        // id starts at the title and is reassigned just before each nested lookup, so at the throw
        // it holds the first lookup that returned null.
        int id = ResourceIds.promptTitle;
        // A null result passes through the cast unchanged. A view with this id but another type
        // throws ClassCastException instead.
        var title = (TextView) ViewFinder.find(rootView, id);
        if (title != null) {
            id = ResourceIds.promptDescription;
            var description = (TextView) ViewFinder.find(rootView, id);
            if (description != null) {
                id = ResourceIds.loginButton;
                var loginButton = (Button) ViewFinder.find(rootView, id);
                if (loginButton != null) {
                    id = ResourceIds.registerButton;
                    var registerButton = (Button) ViewFinder.find(rootView, id);
                    if (registerButton != null) {
                        id = ResourceIds.promptSubtitle;
                        var subtitle = (TextView) ViewFinder.find(rootView, id);
                        // id moves on to buttonsSpace only when subtitle exists. If subtitle is
                        // missing, id stays promptSubtitle even though the next two lookups still
                        // run.
                        if (subtitle != null) {
                            id = ResourceIds.buttonsSpace;
                        }
                        // This uses the constant directly rather than id, so the lookup runs
                        // whether or not subtitle was found.
                        var buttonsSpace = (Space) ViewFinder.find(rootView, ResourceIds.buttonsSpace);
                        // Trace: subtitle present and buttonsSpace null means id is already
                        // buttonsSpace, this check fails, and id stays there. The guest lookup
                        // still runs, the final check fails, and the message names buttonsSpace.
                        if (subtitle != null && buttonsSpace != null) {
                            id = ResourceIds.guestModeButton;
                        }
                        var guestModeButton = (Button) ViewFinder.find(rootView, ResourceIds.guestModeButton);
                        // All three later views must be non-null. Otherwise control falls out of
                        // every enclosing if to the throw below.
                        if (subtitle != null && buttonsSpace != null && guestModeButton != null) {
                            // The cast to LinearLayout happens only after all seven children were
                            // found. A different root type throws ClassCastException rather than
                            // the missing-view message.
                            return new LoginPromptIncludedBinding((LinearLayout) rootView, title,
                                    description, loginButton, registerButton, subtitle, buttonsSpace,
                                    guestModeButton);
                        }
                    }
                }
            }
        }
        // Every failed check leads here. getResourceName turns id into its package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
