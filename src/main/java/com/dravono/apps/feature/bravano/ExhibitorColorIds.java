/*
 * Two compile-time int constants; Java copies their values into each class that reads them.
 */
package com.dravono.apps.feature.bravano;

public final class ExhibitorColorIds {
  public static final int primaryColorResId = 2131820548;

  public static final int accentColorResId = 2131820549;
}
