/*
 * Dagger factory that creates SessionManager over a SessionStore obtained from its provider.
 * AppSingleton appears only as scope metadata. Each get() builds a new SessionManager, so sharing
 * one session state depends on the scoping applied where the factory is used.
 */
package com.dravono.apps.core.data;

import com.dravono.apps.core.data.preferences.SessionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<SessionStore> sessionPreferencesManagerProvider;

  public SessionManagerFactory(
      Provider<SessionStore> sessionPreferencesManagerProvider) {
    this.sessionPreferencesManagerProvider = sessionPreferencesManagerProvider;
  }

  @Override
  public SessionManager get() {
    // The SessionStore is fetched when get() runs, not when the factory is created, so each
    // manager wraps whatever store the provider currently returns.
    return newInstance(sessionPreferencesManagerProvider.get());
  }

  public static SessionManagerFactory create(
      Provider<SessionStore> sessionPreferencesManagerProvider) {
    return new SessionManagerFactory(sessionPreferencesManagerProvider);
  }

  public static SessionManager newInstance(SessionStore sessionPreferencesManager) {
    return new SessionManager(sessionPreferencesManager);
  }
}
