/*
 * Exposes the string resource ids for creating a meeting call, joining now and the live discussion
 * label.
 */
package h3;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class MeetingStrings {
  public static final int common_create_meeting_call = R.string.common_create_meeting_call;
  public static final int common_join_now = R.string.common_join_now;
  public static final int common_live_discussion = R.string.common_live_discussion;
}
