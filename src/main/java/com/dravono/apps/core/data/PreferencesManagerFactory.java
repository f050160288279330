/*
 * Creates PreferencesManager for Dagger from SharedPreferences and a Gson instance, each fetched
 * from its provider on every get(). The CommonUnsecureSharedPreferences qualifier in the metadata
 * means the SharedPreferences come from the binding under that qualifier, not from an unqualified
 * one.
 */
package com.dravono.apps.core.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.preferences.CommonUnsecureSharedPreferences")
@DaggerGenerated
public final class PreferencesManagerFactory implements Factory<PreferencesManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesManagerFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesManager get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static PreferencesManagerFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesManagerFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Static builder for callers that already hold both objects; it involves no provider or
   * qualifier lookup.
   */
  public static PreferencesManager newInstance(SharedPreferences preferences, Gson gson) {
    return new PreferencesManager(preferences, gson);
  }
}
