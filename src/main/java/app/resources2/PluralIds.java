/*
 * Copies seven plural resource ids from the app's R class into public int constants, each equal to
 * the R.plurals entry of the same name.
 */
package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class PluralIds {
  public static final int BRAVANO = R.plurals.BRAVANO;
  public static final int PEOPLE = R.plurals.PEOPLE;
  public static final int days = R.plurals.days;
  public static final int hours = R.plurals.hours;
  public static final int minutes = R.plurals.minutes;
  public static final int seatsLeft = R.plurals.seatsLeft;
  public static final int seconds = R.plurals.seconds;
}
