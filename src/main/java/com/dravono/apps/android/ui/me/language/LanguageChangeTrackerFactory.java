/*
 * Makes LanguageChangeTracker objects with its no-argument constructor. The factory holds no
 * state, so create() hands out one shared factory object kept in a holder class.
 */
package com.dravono.apps.android.ui.me.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class LanguageChangeTrackerFactory implements Factory<LanguageChangeTracker> {
  @Override
  public LanguageChangeTracker get() {
    // Each get() builds a new tracker, and this class caches none. A single tracker per app relies
    // on the AppSingleton scope named above being applied around this factory.
    return newInstance();
  }

  public static LanguageChangeTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageChangeTracker newInstance() {
    return new LanguageChangeTracker();
  }

  /**
   * The holder class is initialised only on first use of INSTANCE, which the JVM does once and
   * thread-safely, so create() needs no locking.
   */
  private static final class InstanceHolder {
    private static final LanguageChangeTrackerFactory INSTANCE = new LanguageChangeTrackerFactory();
  }
}
