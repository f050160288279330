/*
 * Three style resource ids written as int literals, not read from R.
 */
package values;

public final class StyleResIds {
  public static final int styleDefault = 2131951654;

  public static final int styleDialog = 2131951667;

  public static final int styleToolbar = 2131951668;
}
