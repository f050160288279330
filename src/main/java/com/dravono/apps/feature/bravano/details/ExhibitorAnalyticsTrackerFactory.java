/*
 * Builds ExhibitorAnalyticsTracker objects for Dagger. get() takes an EventTracker from the stored
 * provider and passes it to newInstance, which calls the tracker's constructor. create wraps a
 * provider in a new factory, and a caller that already has an EventTracker can call newInstance
 * directly. Nothing is cached, so each get() makes a new tracker.
 */
package com.dravono.apps.feature.bravano.details;

import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorAnalyticsTrackerFactory implements Factory<ExhibitorAnalyticsTracker> {
  private final Provider<EventTracker> trackerProvider;

  public ExhibitorAnalyticsTrackerFactory(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ExhibitorAnalyticsTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static ExhibitorAnalyticsTrackerFactory create(Provider<EventTracker> trackerProvider) {
    return new ExhibitorAnalyticsTrackerFactory(trackerProvider);
  }

  public static ExhibitorAnalyticsTracker newInstance(EventTracker tracker) {
    return new ExhibitorAnalyticsTracker(tracker);
  }
}
