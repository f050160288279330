/*
 * Binds a scrolling form rooted in a NestedScrollView: two MeetingEditableView inputs, a title
 * text, a RecyclerView and an included separator header. bind resolves the five children in a
 * fixed order through nested checks, turns the header into a SeparatorBinding and throws on the
 * first missing child. inflate builds the view from BrileDorLayoutRes.meetingForm and delegates to
 * bind.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.SeparatorBinding;

import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;
import com.dravono.apps.feature.briledor.meet.MeetingEditableView;

import views.ViewFinder;

public final class MeetingFormBinding implements ViewBinding {
    @NonNull private final NestedScrollView root;
    @NonNull public final MeetingEditableView nameInput;
    @NonNull public final TextView titleText;
    @NonNull public final MeetingEditableView notesInput;
    @NonNull public final RecyclerView list;
    @NonNull public final SeparatorBinding header;

    private MeetingFormBinding(
            @NonNull NestedScrollView root,
            @NonNull MeetingEditableView nameInput,
            @NonNull TextView titleText,
            @NonNull MeetingEditableView notesInput,
            @NonNull RecyclerView list,
            @NonNull SeparatorBinding header
    ) {
        this.root = root;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.notesInput = notesInput;
        this.list = list;
        this.header = header;
    }

    @NonNull
    public static MeetingFormBinding bind(@NonNull View rootView) {
        // id is updated right before each lookup, so when one fails the shared throw names that
        // view; for example, if nameInput, titleText and notesInput resolve but the list does not,
        // the message reports BrileDorNavIds.list and the header is never looked up.
        int id = BrileDorNavIds.nameInput;
        MeetingEditableView nameInput = (MeetingEditableView) ViewFinder.findChildViewById(rootView, id);
        if (nameInput != null) {
            id = BrileDorNavIds.titleText;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText != null) {
                id = BrileDorNavIds.notesInput;
                MeetingEditableView notesInput = (MeetingEditableView) ViewFinder.findChildViewById(rootView, id);
                if (notesInput != null) {
                    id = BrileDorNavIds.list;
                    RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                    if (list != null) {
                        id = BrileDorNavIds.header;
                        // The header is found as a plain View and only then wrapped, so the
                        // returned header field is a SeparatorBinding rather than the view itself.
                        View headerView = ViewFinder.findChildViewById(rootView, id);
                        if (headerView != null) {
                            SeparatorBinding header = SeparatorBinding.bind(headerView);
                            // The root must be a NestedScrollView; the cast is tried only after
                            // every child is found.
                            return new MeetingFormBinding(
                                    (NestedScrollView) rootView,
                                    nameInput,
                                    titleText,
                                    notesInput,
                                    list,
                                    header);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static MeetingFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating detached with parent still applies parent's layout params; attachToParent true
        // then requires a non-null parent for addView.
        View view = inflater.inflate(BrileDorLayoutRes.meetingForm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
