package app.resources2;

/**
 * Resource ids.
 */
public final class AnimationIds {
  /**
   * These are compile-time constants inlined into callers, so changing one requires recompiling
   * every class that uses it.
   */
  public static final int enterAnimation = 2130772012;
  public static final int exitAnimation = 2130772015;
}
