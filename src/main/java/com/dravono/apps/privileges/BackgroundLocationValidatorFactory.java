/*
 * Produces a BackgroundLocationValidator by wrapping a SinglePermissionValidator obtained from the
 * stored provider. The provider is resolved only inside get(), once per call, so each new
 * validator receives whatever the provider returns at that moment.
 */
package com.dravono.apps.privileges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundLocationValidatorFactory implements Factory<BackgroundLocationValidator> {
  private final Provider<SinglePermissionValidator> registryProvider;

  public BackgroundLocationValidatorFactory(Provider<SinglePermissionValidator> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public BackgroundLocationValidator get() {
    return newInstance(registryProvider.get());
  }

  public static BackgroundLocationValidatorFactory create(Provider<SinglePermissionValidator> registryProvider) {
    return new BackgroundLocationValidatorFactory(registryProvider);
  }

  // Same construction without a provider, for callers that already hold a
  // SinglePermissionValidator.
  public static BackgroundLocationValidator newInstance(SinglePermissionValidator registry) {
    return new BackgroundLocationValidator(registry);
  }
}
