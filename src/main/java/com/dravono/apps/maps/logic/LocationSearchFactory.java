package com.dravono.apps.maps.logic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a LocationSearch from a QuadaRixRepository and a LocationTextGenerator; each get()
 * builds a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSearchFactory implements Factory<LocationSearch> {
  private final Provider<QuadaRixRepository> firstProvider;

  private final Provider<LocationTextGenerator> secondProvider;

  public LocationSearchFactory(Provider<QuadaRixRepository> firstProvider,
      Provider<LocationTextGenerator> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public LocationSearch get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static LocationSearchFactory create(Provider<QuadaRixRepository> firstProvider,
      Provider<LocationTextGenerator> secondProvider) {
    return new LocationSearchFactory(firstProvider, secondProvider);
  }

  /**
   * first is the QuadaRixRepository and second the LocationTextGenerator; the constructor takes
   * them in that order.
   */
  public static LocationSearch newInstance(QuadaRixRepository first,
      LocationTextGenerator second) {
    return new LocationSearch(first, second);
  }
}
