/*
 * Binds the meeting notification item, a ConstraintLayout root that holds the following. It has
 * the shared activity header include and a separator include, plus texts for exhibitor, place,
 * time and participants header. It also has a call button, a participants view, an arrow icon, and
 * two layout helpers, a Barrier and a Guideline. inflate builds it unattached, optionally adds it
 * to the parent, then calls bind. bind resolves the eleven children in a fixed order, binds each
 * include through its own bind, and throws a NullPointerException naming the first id that matches
 * no view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.MeetingParticipantsView;

import app.binding.SeparatorBinding;

public final class MeetingNotifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityHeaderBinding activityHeader;

  /**
   * Despite its name this field is a Barrier, and bind fills it from R.id.endGuideline, so the
   * view with that id must be a Barrier.
   */
  @NonNull
  public final Barrier endGuideline;

  /**
   * Filled from R.id.exhibitor, so the layout id and this field name differ.
   */
  @NonNull
  public final TextView exhibitorText;

  @NonNull
  public final Button meetingCallButton;

  @NonNull
  public final MeetingParticipantsView meetingParticipantsView;

  @NonNull
  public final TextView participantsHeaderText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final ImageView rightArrowIconImage;

  @NonNull
  public final SeparatorBinding separator;

  /**
   * A Guideline, unlike endGuideline, so the start and end helpers have different types.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView timeText;

  /**
   * Private; bind calls it only after all eleven lookups succeeded.
   */
  private MeetingNotifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityHeaderBinding activityHeader, @NonNull Barrier endGuideline,
      @NonNull TextView exhibitorText, @NonNull Button meetingCallButton,
      @NonNull MeetingParticipantsView meetingParticipantsView,
      @NonNull TextView participantsHeaderText, @NonNull TextView placeText,
      @NonNull ImageView rightArrowIconImage, @NonNull SeparatorBinding separator,
      @NonNull Guideline startGuideline, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.activityHeader = activityHeader;
    this.endGuideline = endGuideline;
    this.exhibitorText = exhibitorText;
    this.meetingCallButton = meetingCallButton;
    this.meetingParticipantsView = meetingParticipantsView;
    this.participantsHeaderText = participantsHeaderText;
    this.placeText = placeText;
    this.rightArrowIconImage = rightArrowIconImage;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the item its layout params without attaching it; the add below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_notif_activity_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingNotifBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.activityHeaderIncluded;
      // Header children are checked inside ActivityHeaderBinding.bind, which throws with its own
      // id before any lookup below runs.
      View activityHeaderIncluded = ViewBindings.findChildViewById(rootView, id);
      if (activityHeaderIncluded == null) {
        break missingId;
      }
      ActivityHeaderBinding binding_activityHeader = ActivityHeaderBinding.bind(activityHeaderIncluded);

      id = R.id.endGuideline;
      // If the view under endGuideline is not a Barrier, this assignment throws ClassCastException
      // rather than breaking out.
      Barrier endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The lookup id is R.id.exhibitor; renaming the field alone changes nothing here.
      id = R.id.exhibitor;
      TextView exhibitorText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorText == null) {
        break missingId;
      }

      id = R.id.meetingCallButton;
      Button meetingCallButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingCallButton == null) {
        break missingId;
      }

      id = R.id.meetingParticipantsView;
      MeetingParticipantsView meetingParticipantsView = ViewBindings.findChildViewById(rootView, id);
      if (meetingParticipantsView == null) {
        break missingId;
      }

      id = R.id.participantsHeaderText;
      TextView participantsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (participantsHeaderText == null) {
        break missingId;
      }

      id = R.id.placeText;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.rightArrowIconImage;
      ImageView rightArrowIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIconImage == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      // SeparatorBinding.bind runs only after the eight lookups before it have succeeded.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separatorIncluded);

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MeetingNotifBinding((ConstraintLayout) rootView, binding_activityHeader,
          endGuideline, exhibitorText, meetingCallButton, meetingParticipantsView,
          participantsHeaderText, placeText, rightArrowIconImage, binding_separator, startGuideline,
          timeText);
    }
    // Example: if all views through placeText exist but rightArrowIconImage is absent, id holds
    // R.id.rightArrowIconImage, and separatorIncluded, startGuideline and timeText are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
