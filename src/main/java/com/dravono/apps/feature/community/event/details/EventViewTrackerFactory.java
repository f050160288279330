/*
 * Wraps an EventTracker provider so that each get builds a new EventViewTracker around the tracker
 * that the provider returns at that moment. The create method works from a provider and
 * newInstance works from a ready value, and both reach the same constructor.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventViewTrackerFactory implements Factory<EventViewTracker> {
  private final Provider<EventTracker> analyticsProvider;

  public EventViewTrackerFactory(Provider<EventTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventViewTracker get() {
    // The tracker provider is asked on every call, not once when the factory is constructed.
    return newInstance(analyticsProvider.get());
  }

  public static EventViewTrackerFactory create(Provider<EventTracker> analyticsProvider) {
    return new EventViewTrackerFactory(analyticsProvider);
  }

  public static EventViewTracker newInstance(EventTracker analytics) {
    return new EventViewTracker(analytics);
  }
}
