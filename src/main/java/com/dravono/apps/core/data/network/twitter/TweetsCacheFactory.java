/*
 * Supplies TweetsCache objects, each built around an ElapsedRealtimeClock taken from its provider
 * when get() runs. create() only pairs the factory with that provider, and newInstance() builds a
 * cache from a clock already in hand.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() creates a separate TweetsCache around the clock from realTimeProvider; no instance is
 * kept in this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TweetsCacheFactory implements Factory<TweetsCache> {
  private final Provider<ElapsedRealtimeClock> realTimeProvider;

  public TweetsCacheFactory(Provider<ElapsedRealtimeClock> realTimeProvider) {
    this.realTimeProvider = realTimeProvider;
  }

  @Override
  public TweetsCache get() {
    return newInstance(realTimeProvider.get());
  }

  public static TweetsCacheFactory create(Provider<ElapsedRealtimeClock> realTimeProvider) {
    return new TweetsCacheFactory(realTimeProvider);
  }

  /**
   * Takes a resolved clock, so a cache can be built with no Provider involved.
   */
  public static TweetsCache newInstance(ElapsedRealtimeClock realTimeProvider) {
    return new TweetsCache(realTimeProvider);
  }
}
