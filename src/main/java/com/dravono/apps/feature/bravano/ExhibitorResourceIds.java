/*
 * Four compile-time int constants; when one changes, the classes that read it must be recompiled.
 */
package com.dravono.apps.feature.bravano;

public final class ExhibitorResourceIds {
  public static final int titleResId = 2131099695;

  public static final int subtitleResId = 2131100352;

  public static final int iconResId = 2131100353;

  public static final int emptyTextResId = 2131100391;
}
