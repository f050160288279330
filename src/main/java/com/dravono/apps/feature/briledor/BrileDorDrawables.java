package com.dravono.apps.feature.briledor;

/**
 * Static final int constants are copied into callers at compile time.
 */
public final class BrileDorDrawables {
    public static final int drawableBanner = 2131165884;
    public static final int drawableEmpty = 2131165658;
    public static final int drawableIcon = 2131165875;
}
