/*
 * Holds four color resource ids as int constants written as literal numbers, for code in this
 * package to reference.
 */
package com.dravono.apps.feature.briledor;

public final class BrileDorColors {
    public static final int colorPrimary = 2131099690;
    public static final int colorSecondary = 2131099693;
    public static final int colorSurface = 2131099695;
    public static final int colorText = 2131100352;
}
