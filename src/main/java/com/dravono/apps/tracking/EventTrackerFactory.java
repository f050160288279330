/*
 * Dagger factory that builds a new EventTracker on each get(). It asks both providers at that
 * moment, so each tracker gets whatever TrackingQueue and Gson the providers return at call time.
 */
package com.dravono.apps.tracking;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventTrackerFactory implements Factory<EventTracker> {
  private final Provider<TrackingQueue> clientProvider;

  private final Provider<Gson> gsonProvider;

  public EventTrackerFactory(Provider<TrackingQueue> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventTracker get() {
    // Provider order matters: the queue goes first and Gson second, matching the EventTracker
    // constructor in newInstance.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static EventTrackerFactory create(Provider<TrackingQueue> clientProvider,
      Provider<Gson> gsonProvider) {
    return new EventTrackerFactory(clientProvider, gsonProvider);
  }

  /**
   * Direct entry point for callers that already hold the dependencies; it skips the providers
   * entirely.
   */
  public static EventTracker newInstance(TrackingQueue client, Gson gson) {
    return new EventTracker(client, gson);
  }
}
