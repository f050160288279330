/*
 * Dagger factory giving a GuestAccessChecker built from an EventCache and a SessionManager. create
 * wraps the two providers, get resolves them and calls newInstance, and newInstance builds the
 * checker straight from values.
 */
package com.dravono.apps.feature.people.person;

import com.dravono.apps.core.data.EventCache;
import com.dravono.apps.core.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces GuestAccessChecker from EventCache and SessionManager; PersonProfileFetcherFactory receives it
 * as guestPersonDetector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestAccessCheckerFactory implements Factory<GuestAccessChecker> {
  // Both providers are kept unresolved until get is called.
  private final Provider<EventCache> dataProvider;

  private final Provider<SessionManager> sessionProvider;

  public GuestAccessCheckerFactory(Provider<EventCache> dataProvider,
      Provider<SessionManager> sessionProvider) {
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GuestAccessChecker get() {
    // A fresh checker per call; EventCache is resolved before SessionManager.
    return newInstance(dataProvider.get(), sessionProvider.get());
  }

  // Equivalent to calling the constructor; it only wraps the two providers.
  public static GuestAccessCheckerFactory create(Provider<EventCache> dataProvider,
      Provider<SessionManager> sessionProvider) {
    return new GuestAccessCheckerFactory(dataProvider, sessionProvider);
  }

  // Passes both arguments to the constructor unchecked.
  public static GuestAccessChecker newInstance(EventCache data, SessionManager session) {
    return new GuestAccessChecker(data, session);
  }
}
