/*
 * Holds two fixed int constants, which Java inlines into every class that references them.
 */
package resources;

public final class ColorIds {
    public static final int FIRST = 2131100352;
    public static final int SECOND = 2131100360;
}
