/*
 * Holds the people feature's icon drawable resource id as one constant.
 */
package com.dravono.apps.feature.people;

import androidx.annotation.DrawableRes;

/**
 * Static helper class.
 */
public final class PeopleIconIds {

  public static final @DrawableRes int iconResId = R.drawable.icon_people;

}
