/*
 * Holds two view id constants as literal ints for this package.
 */
package com.dravono.apps.feature.briledor;

public final class BrileDorIds {
    public static final int idEmptyView = 2131296259;
    public static final int idListContainer = 2131296258;
}
