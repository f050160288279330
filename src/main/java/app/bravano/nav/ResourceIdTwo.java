/*
 * Exposes another fixed integer resource identifier as a compile-time constant.
 */
package app.bravano.nav;

public final class ResourceIdTwo {
  public static final int resourceId = 2132083132;
}
