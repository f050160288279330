/*
 * Two text-appearance resource ids held as literal ints, not R references.
 */
package values;

public final class TextAppearanceResIds {
  public static final int textAppearanceBody = 2132017486;

  public static final int textAppearanceTitle = 2132017588;
}
