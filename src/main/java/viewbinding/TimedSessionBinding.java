/*
 * Binds the timedSession layout, a ConstraintLayout root with 26 required children: text views,
 * images, buttons, layout containers, two guidelines, a countdown, a time-progress view, and two
 * sub-layouts wrapped in LoaderBinding and StatusBinding. inflate creates the tree from
 * LayoutIds.timedSession and passes the root to bind. bind looks up the children one at a time in
 * a fixed order and calls the private constructor with all of them only when every lookup
 * succeeds. The first missing child aborts bind with a NullPointerException naming its ID, so no
 * partly filled instance is created.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.binding.LoaderBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.TimeProgressView;
import com.dravono.apps.core.ui.widget.TimerCountDown;

import meetingresources.LayoutIds;
import meetingresources.ViewIds;

import views.ViewFinder;

public final class TimedSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; being private, outside code reaches the root only through that
   * ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimerCountDown countdown;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Guidelines are looked up and held like any other child view, so a layout without this ID fails
   * bind.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CardView cardView;

  /**
   * Built by LoaderBinding.bind from the child found under ViewIds.details, after that child is
   * checked for null.
   */
  @NonNull
  public final LoaderBinding detailsBinding;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Built by StatusBinding.bind from the child found under ViewIds.status.
   */
  @NonNull
  public final StatusBinding statusBinding;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TimeProgressView timeProgress;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final TextView durationText;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check.
   */
  private TimedSessionBinding(@NonNull ConstraintLayout rootView, @NonNull TimerCountDown countdown,
      @NonNull LinearLayout headerLayout, @NonNull Guideline startGuideline,
      @NonNull ImageView coverImage, @NonNull CardView cardView,
      @NonNull LoaderBinding detailsBinding, @NonNull ButtonUnderlined underlinedButton,
      @NonNull LinearLayout footerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull StatusBinding statusBinding,
      @NonNull ImageView badgeImage, @NonNull LinearLayout progressLayout,
      @NonNull FrameLayout overlayFrame, @NonNull TextView timeText, @NonNull TextView dateText,
      @NonNull Button joinButton, @NonNull ImageButton closeButton, @NonNull ImageView thumbnailImage,
      @NonNull Guideline endGuideline, @NonNull TextView locationText,
      @NonNull TimeProgressView timeProgress, @NonNull TextView hostText,
      @NonNull TextView speakerText, @NonNull TextView roomText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.headerLayout = headerLayout;
    this.startGuideline = startGuideline;
    this.coverImage = coverImage;
    this.cardView = cardView;
    this.detailsBinding = detailsBinding;
    this.underlinedButton = underlinedButton;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusBinding = statusBinding;
    this.badgeImage = badgeImage;
    this.progressLayout = progressLayout;
    this.overlayFrame = overlayFrame;
    this.timeText = timeText;
    this.dateText = dateText;
    this.joinButton = joinButton;
    this.closeButton = closeButton;
    this.thumbnailImage = thumbnailImage;
    this.endGuideline = endGuideline;
    this.locationText = locationText;
    this.timeProgress = timeProgress;
    this.hostText = hostText;
    this.speakerText = speakerText;
    this.roomText = roomText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach; addView below attaches only when
    // asked and then needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.timedSession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimedSessionBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup; after a break it still names the lookup that failed, which
    // the code after the block uses for the message.
    int id;
    // A break from this labeled block skips the return and jumps straight to the failure path
    // below it.
    missingId: {
      id = ViewIds.countdown;
      // Each cast runs before its null check: null passes the cast, but a child of the wrong class
      // under this ID throws ClassCastException instead of the message below.
      TimerCountDown countdown = (TimerCountDown) ViewFinder.findChildView(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.startGuideline;
      Guideline startGuideline = (Guideline) ViewFinder.findChildView(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.coverImage;
      ImageView coverImage = (ImageView) ViewFinder.findChildView(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = (CardView) ViewFinder.findChildView(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to LoaderBinding.bind rather than stored
      // directly.
      id = ViewIds.details;
      View detailsBinding = ViewFinder.findChildView(rootView, id);
      if (detailsBinding == null) {
        break missingId;
      }
      // Creating the nested binding only after the null check means a missing details container is
      // reported by this ID.
      LoaderBinding binding_detailsBinding = LoaderBinding.bind(detailsBinding);

      id = ViewIds.underlinedButton;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewFinder.findChildView(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Same pattern as details: the container is checked, then wrapped by StatusBinding.bind.
      id = ViewIds.status;
      View statusBinding = ViewFinder.findChildView(rootView, id);
      if (statusBinding == null) {
        break missingId;
      }
      StatusBinding binding_statusBinding = StatusBinding.bind(statusBinding);

      id = ViewIds.badgeImage;
      ImageView badgeImage = (ImageView) ViewFinder.findChildView(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.progressLayout;
      LinearLayout progressLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.overlayFrame;
      FrameLayout overlayFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      TextView timeText = (TextView) ViewFinder.findChildView(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = (TextView) ViewFinder.findChildView(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Typed as Button, so a child under this ID that is not a Button fails the cast.
      id = ViewIds.joinButton;
      Button joinButton = (Button) ViewFinder.findChildView(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      ImageView thumbnailImage = (ImageView) ViewFinder.findChildView(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The second guideline; like startGuideline it must be present for bind to succeed.
      id = ViewIds.endGuideline;
      Guideline endGuideline = (Guideline) ViewFinder.findChildView(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.locationText;
      TextView locationText = (TextView) ViewFinder.findChildView(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = ViewIds.timeProgress;
      TimeProgressView timeProgress = (TimeProgressView) ViewFinder.findChildView(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = ViewIds.hostText;
      TextView hostText = (TextView) ViewFinder.findChildView(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      id = ViewIds.speakerText;
      TextView speakerText = (TextView) ViewFinder.findChildView(rootView, id);
      if (speakerText == null) {
        break missingId;
      }

      id = ViewIds.roomText;
      TextView roomText = (TextView) ViewFinder.findChildView(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all 26 children were found.
      id = ViewIds.durationText;
      TextView durationText = (TextView) ViewFinder.findChildView(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups succeeded.
      return new TimedSessionBinding((ConstraintLayout) rootView, countdown, headerLayout,
          startGuideline, coverImage, cardView, binding_detailsBinding, underlinedButton,
          footerLayout, titleText, subtitleText, binding_statusBinding, badgeImage, progressLayout,
          overlayFrame, timeText, dateText, joinButton, closeButton, thumbnailImage, endGuideline,
          locationText, timeProgress, hostText, speakerText, roomText, durationText);
    }
    // Example: if every lookup up to hostText succeeds and speakerText is missing, id equals
    // ViewIds.speakerText, and getResourceName turns it into the name used in the message. An ID
    // unknown to the resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
