/*
 * Holds one fixed int constant, which Java inlines into each class that references it.
 */
package resources;

public final class LayoutIds {
    public static final int VALUE = 2131689491;
}
