/*
 * Holds typed references to the views of the meeting-edit layout so callers skip repeated lookups.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by id,
 * wraps the included separator in its own binding, and constructs the object only when every view
 * is present. A missing view stops construction with an exception that names its id.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.SeparatorBinding;

import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;
import com.dravono.apps.feature.briledor.meet.MeetingEditableView;

import views.ViewFinder;

public final class MeetingEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MeetingEditableView endTimeField;

  @NonNull
  public final SeparatorBinding infoBlock;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final MeetingEditableView nameField;

  @NonNull
  public final EditText notesField;

  @NonNull
  public final MeetingEditableView startTimeField;

  private MeetingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeetingEditableView nameField, @NonNull EditText notesField,
      @NonNull SeparatorBinding infoBlock, @NonNull TextView headerView,
      @NonNull MeetingEditableView startTimeField, @NonNull MeetingEditableView endTimeField) {
    this.rootView = rootView;
    this.endTimeField = endTimeField;
    this.infoBlock = infoBlock;
    this.headerView = headerView;
    this.nameField = nameField;
    this.notesField = notesField;
    this.startTimeField = startTimeField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params for the root without
    // adding it, and the caller's flag then decides whether addView runs. Passing true with a null
    // parent fails on addView.
    View root = inflater.inflate(BrileDorLayoutRes.meetingEdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingEditBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. Lookups run in
    // this order, so if both the name and notes views are absent, only the name id is reported.
    missingId: {
      id = BrileDorNavIds.nameField;
      MeetingEditableView nameField = ViewFinder.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = BrileDorNavIds.notesField;
      EditText notesField = ViewFinder.findChildViewById(rootView, id);
      if (notesField == null) {
        break missingId;
      }

      id = BrileDorNavIds.infoBlock;
      View _infoBlock = ViewFinder.findChildViewById(rootView, id);
      if (_infoBlock == null) {
        break missingId;
      }
      SeparatorBinding infoBlock = SeparatorBinding.bind(_infoBlock);

      id = BrileDorNavIds.headerLabel;
      TextView headerView = ViewFinder.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = BrileDorNavIds.startTimeField;
      MeetingEditableView startTimeField = ViewFinder.findChildViewById(rootView, id);
      if (startTimeField == null) {
        break missingId;
      }

      id = BrileDorNavIds.endTimeField;
      MeetingEditableView endTimeField = ViewFinder.findChildViewById(rootView, id);
      if (endTimeField == null) {
        break missingId;
      }

      return new MeetingEditBinding((ConstraintLayout) rootView, nameField, notesField,
          infoBlock, headerView, startTimeField, endTimeField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
