package com.dravono.apps.feature.people;

import androidx.annotation.StringRes;

public final class PeopleStringIds {

  /**
   * String resource IDs for the people screen's title and subtitle.
   */
  public static final @StringRes int titleResId = R.string.people_main_title;
  public static final @StringRes int subtitleResId = R.string.people_main_subtitle;

}
