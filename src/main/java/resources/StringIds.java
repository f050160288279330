/*
 * Holds two int constants that differ by one, inlined into each class that references them.
 */
package resources;

public final class StringIds {
    public static final int FIRST = 2131820554;
    public static final int SECOND = 2131820555;
}
