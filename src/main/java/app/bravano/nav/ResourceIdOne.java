/*
 * Exposes a single fixed integer resource identifier as a compile-time constant.
 */
package app.bravano.nav;

public final class ResourceIdOne {
  public static final int resourceId = 2131689484;
}
