/*
 * Produces a MultiplePermissionsValidator that wraps a SinglePermissionValidator, the same
 * dependency the background validator factory takes. The provider is consulted once per get()
 * call, so whether validators share one SinglePermissionValidator depends on what that provider
 * returns.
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
public final class MultiplePermissionsValidatorFactory implements Factory<MultiplePermissionsValidator> {
  private final Provider<SinglePermissionValidator> registryProvider;

  public MultiplePermissionsValidatorFactory(Provider<SinglePermissionValidator> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public MultiplePermissionsValidator get() {
    return newInstance(registryProvider.get());
  }

  public static MultiplePermissionsValidatorFactory create(
      Provider<SinglePermissionValidator> registryProvider) {
    return new MultiplePermissionsValidatorFactory(registryProvider);
  }

  // Construction with an already built SinglePermissionValidator; get() goes through here too.
  public static MultiplePermissionsValidator newInstance(SinglePermissionValidator registry) {
    return new MultiplePermissionsValidator(registry);
  }
}
