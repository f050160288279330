/*
 * Creates SecurePreferencesMigrator objects whose only dependency is a
 * SecurePreferencesMigrationFrom0To1. When the stored provider is a
 * SecurePreferencesMigrationFrom0To1Factory, get() here also runs that factory's get(). One
 * migrator request then builds the migration step first and the migrator second.
 */
package com.dravono.apps.core.data.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurePreferencesMigratorFactory implements Factory<SecurePreferencesMigrator> {
  private final Provider<SecurePreferencesMigrationFrom0To1> securePreferencesMigrationFrom0To1Provider;

  public SecurePreferencesMigratorFactory(
      Provider<SecurePreferencesMigrationFrom0To1> securePreferencesMigrationFrom0To1Provider) {
    this.securePreferencesMigrationFrom0To1Provider = securePreferencesMigrationFrom0To1Provider;
  }

  @Override
  public SecurePreferencesMigrator get() {
    // A fresh migration object is requested on each call. Two migrators built here share one only
    // if the provider itself returns a shared instance.
    return newInstance(securePreferencesMigrationFrom0To1Provider.get());
  }

  public static SecurePreferencesMigratorFactory create(
      Provider<SecurePreferencesMigrationFrom0To1> securePreferencesMigrationFrom0To1Provider) {
    return new SecurePreferencesMigratorFactory(securePreferencesMigrationFrom0To1Provider);
  }

  public static SecurePreferencesMigrator newInstance(
      SecurePreferencesMigrationFrom0To1 securePreferencesMigrationFrom0To1) {
    return new SecurePreferencesMigrator(securePreferencesMigrationFrom0To1);
  }
}
