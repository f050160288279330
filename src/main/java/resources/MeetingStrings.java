/*
 * String resource ids from the app's R.string for meeting states and feedback texts, each constant
 * named exactly like its resource.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class MeetingStrings {
  public static final int feedbackPendingText = R.string.feedbackPendingText;
  public static final int meetingAccepted = R.string.meetingAccepted;
  public static final int meetingDeclined = R.string.meetingDeclined;
  public static final int notHeldDescription = R.string.notHeldDescription;
  public static final int ratedDescription = R.string.ratedDescription;
}
