/*
 * Builds a LocationSettingsChecker around a LocationSettingsRepository. The provider is only
 * stored at construction and is queried inside get(), so each get() call fetches the repository
 * anew and returns a new checker.
 */
package com.dravono.apps.maps.positioning;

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
public final class LocationSettingsCheckerFactory implements Factory<LocationSettingsChecker> {
  private final Provider<LocationSettingsRepository> locationSourceProvider;

  public LocationSettingsCheckerFactory(
      Provider<LocationSettingsRepository> locationSourceProvider) {
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public LocationSettingsChecker get() {
    return newInstance(locationSourceProvider.get());
  }

  public static LocationSettingsCheckerFactory create(
      Provider<LocationSettingsRepository> locationSourceProvider) {
    return new LocationSettingsCheckerFactory(locationSourceProvider);
  }

  // Construction path for callers that already hold a repository; get() routes through here, so
  // both paths build the checker the same way.
  public static LocationSettingsChecker newInstance(LocationSettingsRepository locationSource) {
    return new LocationSettingsChecker(locationSource);
  }
}
