/*
 * Holds four integer attribute constants whose values rise by one from attrOne to attrFour.
 */
package app.bravano.nav;

public final class ThemeAttrs {
  public static final int attrFour = 2130772011;
  public static final int attrOne = 2130772008;
  public static final int attrThree = 2130772010;
  public static final int attrTwo = 2130772009;
}
