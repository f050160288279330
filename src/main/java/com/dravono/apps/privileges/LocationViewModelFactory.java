/*
 * Builds a LocationViewModel from a LocationAccessResolver, a LocationRequestRepository and a
 * LocationSettingsChecker, the last imported from the positioning package. The three providers are
 * stored unresolved and called only in get(), so each call builds a new view model from their
 * current results.
 */
package com.dravono.apps.privileges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dravono.apps.maps.positioning.LocationSettingsChecker;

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
public final class LocationViewModelFactory implements Factory<LocationViewModel> {
  // Yields the LocationAccessResolver, the first constructor argument.
  private final Provider<LocationAccessResolver> managerProvider;

  // Yields the LocationRequestRepository, the second argument.
  private final Provider<LocationRequestRepository> launcherProvider;

  // Yields the LocationSettingsChecker, the third argument.
  private final Provider<LocationSettingsChecker> locationProvider;

  public LocationViewModelFactory(Provider<LocationAccessResolver> managerProvider,
      Provider<LocationRequestRepository> launcherProvider,
      Provider<LocationSettingsChecker> locationProvider) {
    this.managerProvider = managerProvider;
    this.launcherProvider = launcherProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(managerProvider.get(), launcherProvider.get(), locationProvider.get());
  }

  public static LocationViewModelFactory create(Provider<LocationAccessResolver> managerProvider,
      Provider<LocationRequestRepository> launcherProvider,
      Provider<LocationSettingsChecker> locationProvider) {
    return new LocationViewModelFactory(managerProvider, launcherProvider, locationProvider);
  }

  // Skips the providers; the arguments go to the LocationViewModel constructor in the same
  // positional order as in get().
  public static LocationViewModel newInstance(LocationAccessResolver manager,
      LocationRequestRepository launcher, LocationSettingsChecker location) {
    return new LocationViewModel(manager, launcher, location);
  }
}
