/*
 * Binds a form layout to typed fields: four input fields, their labels and a footer label. bind()
 * looks up the nine views in a fixed order with ViewFinder. When all are found, it casts the given
 * root to ConstraintLayout and stores everything. The first missing view ends the lookups and
 * throws a NullPointerException naming that view's resource. getRoot() returns the root given to
 * bind().
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ValidableEditText;
import ids.CropActionIds;
import views.ViewFinder;

public final class FormBinding implements ViewBinding {
    /**
     * The same object passed to bind(), kept as its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ValidableEditText firstInput;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final ValidableEditText lastInput;

    @NonNull
    public final TextView lastLabel;

    @NonNull
    public final TextView companyLabel;

    @NonNull
    public final ValidableEditText companyInput;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final ValidableEditText titleInput;

    @NonNull
    public final TextView footerLabel;

    /**
     * Private, so bind() is the only way to get an instance, and each field holds a view that was
     * found.
     */
    private FormBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ValidableEditText firstInput, @NonNull TextView firstLabel,
                        @NonNull ValidableEditText lastInput, @NonNull TextView lastLabel,
                        @NonNull TextView companyLabel, @NonNull ValidableEditText companyInput,
                        @NonNull TextView titleLabel, @NonNull ValidableEditText titleInput,
                        @NonNull TextView footerLabel) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.lastInput = lastInput;
        this.lastLabel = lastLabel;
        this.companyLabel = companyLabel;
        this.companyInput = companyInput;
        this.titleLabel = titleLabel;
        this.titleInput = titleInput;
        this.footerLabel = footerLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Every break here jumps past the return to the lines after the block, with id still set
        // to the lookup that failed.
        missingId: {
            // id is set before each lookup so a failure reports the right view. The order decides
            // which one is named: with both first_label and footer_label missing, the message
            // names first_label.
            id = CropActionIds.first_input;
            ValidableEditText firstInput = ViewFinder.findViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = CropActionIds.first_label;
            TextView firstLabel = ViewFinder.findViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = CropActionIds.last_input;
            ValidableEditText lastInput = ViewFinder.findViewById(rootView, id);
            if (lastInput == null) {
                break missingId;
            }

            id = CropActionIds.last_label;
            TextView lastLabel = ViewFinder.findViewById(rootView, id);
            if (lastLabel == null) {
                break missingId;
            }

            id = CropActionIds.company_label;
            TextView companyLabel = ViewFinder.findViewById(rootView, id);
            if (companyLabel == null) {
                break missingId;
            }

            id = CropActionIds.company_input;
            ValidableEditText companyInput = ViewFinder.findViewById(rootView, id);
            if (companyInput == null) {
                break missingId;
            }

            id = CropActionIds.title_label;
            TextView titleLabel = ViewFinder.findViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = CropActionIds.title_input;
            ValidableEditText titleInput = ViewFinder.findViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = CropActionIds.footer_label;
            TextView footerLabel = ViewFinder.findViewById(rootView, id);
            if (footerLabel == null) {
                break missingId;
            }

            // The cast happens only after all nine views were found, so a root of another type
            // throws ClassCastException instead of the missing-view error.
            return new FormBinding((ConstraintLayout) rootView, firstInput, firstLabel, lastInput,
                    lastLabel, companyLabel, companyInput, titleLabel, titleInput, footerLabel);
        }
        // Resources.getResourceName gives the full package:type/entry form of the id, which
        // becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
