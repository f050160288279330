package com.dravono.apps.feature.people;

import androidx.annotation.NavigationRes;

public final class PeopleStringIds {

  /**
   * Navigation graph ids of the people list (title) and the people carousel (subtitle).
   */
  public static final @NavigationRes int titleResId = R.navigation.people_main_title;
  public static final @NavigationRes int subtitleResId = R.navigation.people_main_subtitle;

}
