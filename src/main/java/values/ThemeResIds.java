/*
 * Two theme resource ids held as fixed int literals, not R references.
 */
package values;

public final class ThemeResIds {
  public static final int themeLight = 2132082963;

  public static final int themeDark = 2132083005;
}
