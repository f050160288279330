package resources;

public final class DrawableIds {
    /**
     * Compile-time constants, inlined by callers; changing one requires recompiling every user.
     */
    public static final int FIRST = 2131231210;
    public static final int SECOND = 2131231327;
    public static final int THIRD = 2131231414;
}
