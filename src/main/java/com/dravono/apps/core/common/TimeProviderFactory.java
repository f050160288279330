/*
 * A dependency-free Dagger factory for TimeProvider: create() hands out one shared factory, and
 * each get() returns a new TimeProvider.
 */
package com.dravono.apps.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return newInstance();
  }

  public static TimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider newInstance() {
    return new TimeProvider();
  }

  /**
   * The JVM runs this holder's initializer once, on first use of create(), giving lazy
   * single-instance creation without synchronization.
   */
  private static final class InstanceHolder {
    private static final TimeProviderFactory INSTANCE = new TimeProviderFactory();
  }
}
