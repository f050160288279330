/*
 * Builds SecurePreferencesMigrationFrom0To1 objects for injection from a Context and a
 * PreferencesMigrator. create only stores the two providers. get() resolves both and hands them to
 * newInstance, which can also be called directly with ready instances.
 */
package com.dravono.apps.core.data.preferences;

import android.content.Context;

import app.prefs.migration.PreferencesMigrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurePreferencesMigrationFrom0To1Factory implements Factory<SecurePreferencesMigrationFrom0To1> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesMigrator> migratorProvider;

  public SecurePreferencesMigrationFrom0To1Factory(Provider<Context> contextProvider,
      Provider<PreferencesMigrator> migratorProvider) {
    this.contextProvider = contextProvider;
    this.migratorProvider = migratorProvider;
  }

  @Override
  public SecurePreferencesMigrationFrom0To1 get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // migrator provider. Neither result is kept between calls.
    return newInstance(contextProvider.get(), migratorProvider.get());
  }

  public static SecurePreferencesMigrationFrom0To1Factory create(
      Provider<Context> contextProvider, Provider<PreferencesMigrator> migratorProvider) {
    return new SecurePreferencesMigrationFrom0To1Factory(contextProvider, migratorProvider);
  }

  /**
   * The argument order matches the constructor: context first, migrator second.
   */
  public static SecurePreferencesMigrationFrom0To1 newInstance(Context context,
      PreferencesMigrator migrator) {
    return new SecurePreferencesMigrationFrom0To1(context, migrator);
  }
}
