/*
 * One compile-time int constant, copied into each class that reads it.
 */
package com.dravono.apps.feature.bravano;

public final class ExhibitorLabelIds {
  public static final int labelResId = 2131689485;
}
