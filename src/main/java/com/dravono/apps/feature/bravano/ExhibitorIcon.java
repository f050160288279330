/*
 * Copies four drawable ids from R under camel-case names; bookmark and bookmarked are two distinct
 * drawables.
 */
package com.dravono.apps.feature.bravano;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ExhibitorIcon {
  public static final int bookMeeting = R.drawable.book_meeting;
  public static final int bookmark = R.drawable.bookmark;
  public static final int bookmarked = R.drawable.bookmarked;
  public static final int talkNow = R.drawable.talk_now;
}
