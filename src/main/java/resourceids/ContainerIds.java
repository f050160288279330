/*
 * Holds a single integer resource ID, set once in the static initializer.
 */
package resourceids;

/**
 * Contains constants only.
 */
public final class ContainerIds {
    public static final int containerId;

    static {
        containerId = 2131363494;
    }
}
