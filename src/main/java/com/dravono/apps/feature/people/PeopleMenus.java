/*
 * Holds three menu resource ids as public constants, each taken from the imported R class.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class PeopleMenus {
  public static final int connection_request = R.menu.connection_request;
  public static final int editCompany = R.menu.edit_company;
  public static final int peopleListMenu = R.menu.people_list_menu;
}
