/*
 * Dagger Factory with no inputs: create() returns the same factory each time, held lazily in
 * InstanceHolder, and get() delegates to newInstance(), which calls the no-argument constructor.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the clock that TweetsCacheFactory hands to TweetsCache; a new clock object on every
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElapsedRealtimeClockFactory implements Factory<ElapsedRealtimeClock> {
  @Override
  public ElapsedRealtimeClock get() {
    return newInstance();
  }

  public static ElapsedRealtimeClockFactory create() {
    return InstanceHolder.instance();
  }

  public static ElapsedRealtimeClock newInstance() {
    return new ElapsedRealtimeClock();
  }

  /**
   * Lazy holder idiom: INSTANCE is created by JVM class initialization on the first instance()
   * call, so concurrent first calls still see one factory.
   */
  private static final class InstanceHolder {
    private static final ElapsedRealtimeClockFactory INSTANCE = new ElapsedRealtimeClockFactory();

    static ElapsedRealtimeClockFactory instance() {
      return INSTANCE;
    }
  }
}
