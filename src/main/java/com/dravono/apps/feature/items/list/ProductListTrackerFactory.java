/*
 * Builds ProductListTracker objects around an EventTracker. get() takes one tracker from the
 * stored provider and hands it to newInstance, create wraps a provider in a new factory, and
 * newInstance builds straight from a ready tracker.
 */
package com.dravono.apps.feature.items.list;

import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListTrackerFactory implements Factory<ProductListTracker> {
  private final Provider<EventTracker> trackerProvider;

  public ProductListTrackerFactory(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProductListTracker get() {
    // A new ProductListTracker is made on every call, and whether the EventTracker inside is
    // shared depends on how the provider is bound.
    return newInstance(trackerProvider.get());
  }

  public static ProductListTrackerFactory create(Provider<EventTracker> trackerProvider) {
    return new ProductListTrackerFactory(trackerProvider);
  }

  public static ProductListTracker newInstance(EventTracker tracker) {
    return new ProductListTracker(tracker);
  }
}
