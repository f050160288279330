/*
 * Builds PersonShowTracker objects for Dagger: the factory keeps a Provider of EventTracker, and
 * each get call pulls an EventTracker from it and passes it to newInstance, which calls the
 * PersonShowTracker constructor.
 */
package com.dravono.apps.feature.people.person;

import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata record an unscoped binding with no qualified arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonShowTrackerFactory implements Factory<PersonShowTracker> {
  private final Provider<EventTracker> trackingProvider;

  public PersonShowTrackerFactory(Provider<EventTracker> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public PersonShowTracker get() {
    // No instance is cached here, so each call constructs a new tracker around whatever the
    // provider returns.
    return newInstance(trackingProvider.get());
  }

  public static PersonShowTrackerFactory create(Provider<EventTracker> trackingProvider) {
    return new PersonShowTrackerFactory(trackingProvider);
  }

  public static PersonShowTracker newInstance(EventTracker tracking) {
    return new PersonShowTracker(tracking);
  }
}
