/*
 * Implements MapViewModel.MapViewModelFactory by delegating create(MapInitData) to a held
 * MapViewModelBuilder. provide wraps one such factory in a Provider that returns that same
 * instance on every get().
 */
package com.dravono.apps.maps;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class MapViewModelFactoryImpl implements MapViewModel.MapViewModelFactory {
  private final MapViewModelBuilder builder;

  MapViewModelFactoryImpl(MapViewModelBuilder builder) {
    this.builder = builder;
  }

  @Override
  public MapViewModel create(MapInitData mapInitData) {
    return builder.createViewModel(mapInitData);
  }

  public static Provider<MapViewModel.MapViewModelFactory> provide(MapViewModelBuilder builder) {
    return InstanceFactory.create(new MapViewModelFactoryImpl(builder));
  }
}
