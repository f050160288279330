/*
 * Produces a ForegroundLocationValidator around a MultiplePermissionsValidator. Unlike the
 * background validator, which takes a SinglePermissionValidator directly, this one depends on the
 * multi-permission validator, whose constructor in turn takes a SinglePermissionValidator.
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
public final class ForegroundLocationValidatorFactory implements Factory<ForegroundLocationValidator> {
  private final Provider<MultiplePermissionsValidator> checkerProvider;

  public ForegroundLocationValidatorFactory(Provider<MultiplePermissionsValidator> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  @Override
  public ForegroundLocationValidator get() {
    // Resolves the provider on every call, so whether two validators share one
    // MultiplePermissionsValidator depends on what that provider returns.
    return newInstance(checkerProvider.get());
  }

  public static ForegroundLocationValidatorFactory create(
      Provider<MultiplePermissionsValidator> checkerProvider) {
    return new ForegroundLocationValidatorFactory(checkerProvider);
  }

  public static ForegroundLocationValidator newInstance(MultiplePermissionsValidator checker) {
    return new ForegroundLocationValidator(checker);
  }
}
