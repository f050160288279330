/*
 * Builds ExhibitorListTracker objects, each wrapping an EventTracker taken from a provider when
 * get() is called. create() wraps the provider, and newInstance() calls the constructor.
 */
package com.dravono.apps.feature.bravano.list;

import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorListTrackerFactory implements Factory<ExhibitorListTracker> {
  private final Provider<EventTracker> trackerProvider;

  public ExhibitorListTrackerFactory(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ExhibitorListTracker get() {
    // Each call produces a new ExhibitorListTracker, even when the provider returns the same
    // EventTracker every time.
    return newInstance(trackerProvider.get());
  }

  public static ExhibitorListTrackerFactory create(Provider<EventTracker> trackerProvider) {
    return new ExhibitorListTrackerFactory(trackerProvider);
  }

  public static ExhibitorListTracker newInstance(EventTracker tracker) {
    return new ExhibitorListTracker(tracker);
  }
}
