package com.dravono.apps.feature.briledor;

/**
 * Constant values get copied into each referencing class when compiled.
 */
public final class BrileDorStrings {
    public static final int stringMessage = 2131689478;
    public static final int stringTitle = 2131689475;
}
