/*
 * Binds a contact entry layout to typed fields: name and email inputs with their error texts, two
 * PhoneNumberInputView widgets with their labels, and a phone hint label. bind() fetches the nine
 * views through ViewFinder in a fixed order. Once all are present, it casts the root to
 * ConstraintLayout and builds the binding. Otherwise it throws a NullPointerException naming the
 * resource of the first view it failed to find. getRoot() returns that root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.PhoneNumberInputView;
import com.dravono.apps.core.ui.widget.ValidableEditText;
import ids.CropActionIds;
import views.ViewFinder;

public final class PhoneFormBinding implements ViewBinding {
    /**
     * The root passed to bind(), stored as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ValidableEditText nameInput;

    @NonNull
    public final TextView nameError;

    @NonNull
    public final TextView phoneLabel;

    /**
     * phoneInput and countryInput share the PhoneNumberInputView type but are separate views with
     * their own ids.
     */
    @NonNull
    public final PhoneNumberInputView phoneInput;

    @NonNull
    public final TextView countryLabel;

    @NonNull
    public final PhoneNumberInputView countryInput;

    @NonNull
    public final TextView phoneHintLabel;

    @NonNull
    public final ValidableEditText emailInput;

    @NonNull
    public final TextView emailError;

    /**
     * Reached only from bind(), after every lookup succeeded.
     */
    private PhoneFormBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ValidableEditText nameInput, @NonNull TextView nameError,
                             @NonNull TextView phoneLabel, @NonNull PhoneNumberInputView phoneInput,
                             @NonNull TextView countryLabel, @NonNull PhoneNumberInputView countryInput,
                             @NonNull TextView phoneHintLabel, @NonNull ValidableEditText emailInput,
                             @NonNull TextView emailError) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.nameError = nameError;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.countryLabel = countryLabel;
        this.countryInput = countryInput;
        this.phoneHintLabel = phoneHintLabel;
        this.emailInput = emailInput;
        this.emailError = emailError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A failed lookup breaks out of this block, skipping the return and leaving id set to the
        // view that was not found.
        missingId: {
            // Lookups run top to bottom, so if name_error and email_error are both missing, only
            // name_error is reported.
            id = CropActionIds.name_input;
            ValidableEditText nameInput = ViewFinder.findViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = CropActionIds.name_error;
            TextView nameError = ViewFinder.findViewById(rootView, id);
            if (nameError == null) {
                break missingId;
            }

            id = CropActionIds.phone_label;
            TextView phoneLabel = ViewFinder.findViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = CropActionIds.phone_input;
            PhoneNumberInputView phoneInput = ViewFinder.findViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = CropActionIds.country_label;
            TextView countryLabel = ViewFinder.findViewById(rootView, id);
            if (countryLabel == null) {
                break missingId;
            }

            id = CropActionIds.country_input;
            PhoneNumberInputView countryInput = ViewFinder.findViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }

            id = CropActionIds.phone_hint_label;
            TextView phoneHintLabel = ViewFinder.findViewById(rootView, id);
            if (phoneHintLabel == null) {
                break missingId;
            }

            id = CropActionIds.email_input;
            ValidableEditText emailInput = ViewFinder.findViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = CropActionIds.email_error;
            TextView emailError = ViewFinder.findViewById(rootView, id);
            if (emailError == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, but only
            // once all nine views exist.
            return new PhoneFormBinding((ConstraintLayout) rootView, nameInput, nameError, phoneLabel,
                    phoneInput, countryLabel, countryInput, phoneHintLabel, emailInput, emailError);
        }
        // The id is turned into its package:type/entry resource name for the message; the
        // NullPointerException is thrown explicitly, not by dereferencing null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
