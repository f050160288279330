/*
 * Builds SessionPreferencesProvider objects from an EncryptedPreferencesFactory, a Context and a
 * SecurePreferencesMigrator. get() resolves each stored provider in that order and passes the
 * results to newInstance. The AppSingleton name in @ScopeMetadata is metadata only. This class
 * keeps no instance, so every get() call constructs a new SessionPreferencesProvider.
 */
package com.dravono.apps.core.data.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionPreferencesProviderFactory implements Factory<SessionPreferencesProvider> {
  private final Provider<EncryptedPreferencesFactory> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SecurePreferencesMigrator> migratorProvider;

  public SessionPreferencesProviderFactory(Provider<EncryptedPreferencesFactory> preferencesProvider,
      Provider<Context> contextProvider, Provider<SecurePreferencesMigrator> migratorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.migratorProvider = migratorProvider;
  }

  @Override
  public SessionPreferencesProvider get() {
    // Resolution order is preferences factory, then Context, then migrator. If the migrator
    // provider builds its migration step on demand, that work happens here on each call.
    return newInstance(preferencesProvider.get(), contextProvider.get(), migratorProvider.get());
  }

  public static SessionPreferencesProviderFactory create(
      Provider<EncryptedPreferencesFactory> preferencesProvider, Provider<Context> contextProvider,
      Provider<SecurePreferencesMigrator> migratorProvider) {
    return new SessionPreferencesProviderFactory(preferencesProvider, contextProvider, migratorProvider);
  }

  public static SessionPreferencesProvider newInstance(EncryptedPreferencesFactory preferences,
      Context context, SecurePreferencesMigrator migrator) {
    return new SessionPreferencesProvider(preferences, context, migrator);
  }
}
