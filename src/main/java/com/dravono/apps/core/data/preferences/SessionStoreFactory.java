/*
 * Creates SessionStore objects from SharedPreferences and a Gson instance. get() reads both
 * providers each time and passes them to newInstance, and the factory caches nothing. The
 * AppSingleton scope and the SessionSecureSharedPreferences qualifier appear only as annotation
 * metadata.
 */
package com.dravono.apps.core.data.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.data.preferences.SessionSecureSharedPreferences")
@DaggerGenerated
public final class SessionStoreFactory implements Factory<SessionStore> {
  /**
   * Provider<SharedPreferences> carries no qualifier, so nothing in this class checks which
   * SharedPreferences binding was passed to create.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SessionStoreFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionStore get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static SessionStoreFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SessionStoreFactory(preferencesProvider, gsonProvider);
  }

  public static SessionStore newInstance(SharedPreferences preferences, Gson gson) {
    return new SessionStore(preferences, gson);
  }
}
