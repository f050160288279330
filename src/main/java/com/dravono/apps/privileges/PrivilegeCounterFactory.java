package com.dravono.apps.privileges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ForegroundLocationValidator on each get(), wrapping whatever
 * MultiplePermissionsValidator the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivilegeCounterFactory implements Factory<ForegroundLocationValidator> {
  private final Provider<MultiplePermissionsValidator> checkerProvider;

  public PrivilegeCounterFactory(Provider<MultiplePermissionsValidator> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  @Override
  public ForegroundLocationValidator get() {
    return newInstance(checkerProvider.get());
  }

  public static PrivilegeCounterFactory create(
      Provider<MultiplePermissionsValidator> checkerProvider) {
    return new PrivilegeCounterFactory(checkerProvider);
  }

  // Static path for callers that already hold a MultiplePermissionsValidator and need no provider.
  public static ForegroundLocationValidator newInstance(MultiplePermissionsValidator checker) {
    return new ForegroundLocationValidator(checker);
  }
}
