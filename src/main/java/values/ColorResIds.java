package values;

/**
 * Literal color ids; they never follow changes to the resources.
 */
public final class ColorResIds {
  public static final int colorPrimary = 2131099689;

  public static final int colorAccent = 2131099790;

  public static final int colorSurface = 2131100318;
}
