/*
 * Holds a single attribute resource id as a fixed integer constant.
 */
package app.resources2;

/**
 * Resource id.
 */
public final class AttrIds {
  public static final int attr = 2130969655;
}
