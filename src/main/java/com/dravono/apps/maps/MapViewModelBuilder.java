/*
 * Assembles a MapViewModel from one caller-supplied MapInitData plus eleven dependencies taken
 * from stored providers. createViewModel is the only instance entry point: it asks every provider
 * once and passes the results, with the init data, to newInstance, which calls the MapViewModel
 * constructor. MapViewModelFactoryImpl delegates its create(MapInitData) to this method. create()
 * only builds a new builder from the given providers.
 */
package com.dravono.apps.maps;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.maps.logic.ExhibitorDetailsFetcher;
import com.dravono.apps.maps.logic.FloorTextCreator;
import com.dravono.apps.maps.logic.LocationDetailsLoader;
import com.dravono.apps.maps.logic.LocationSearch;
import com.dravono.apps.maps.logic.MapsIdResolver;
import com.dravono.apps.maps.logic.QuadaRixRepository;
import com.dravono.apps.maps.positioning.UserPositionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import locationservice.LocationServiceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModelBuilder {
  /**
   * Each provider is matched to a constructor parameter by position. Its generic type, not its
   * field name, tells what it supplies; for example, userProvider yields a ResourceWrapper and
   * trackerProvider an ExhibitorDetailsFetcher.
   */
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<QuadaRixRepository> stateProvider;

  private final Provider<LocationSearch> repositoryProvider;

  private final Provider<MapsIdResolver> mapperProvider;

  private final Provider<ResourceWrapper> userProvider;

  private final Provider<RouteInfoFormatter> factoryProvider;

  private final Provider<FloorTextCreator> configProvider;

  private final Provider<ExhibitorDetailsFetcher> trackerProvider;

  private final Provider<LocationDetailsLoader> loaderProvider;

  private final Provider<LocationServiceRepository> clientProvider;

  private final Provider<UserPositionRepository> positionProvider;

  public MapViewModelBuilder(Provider<BaseDependencies> baseProvider,
      Provider<QuadaRixRepository> stateProvider,
      Provider<LocationSearch> repositoryProvider, Provider<MapsIdResolver> mapperProvider,
      Provider<ResourceWrapper> userProvider, Provider<RouteInfoFormatter> factoryProvider,
      Provider<FloorTextCreator> configProvider,
      Provider<ExhibitorDetailsFetcher> trackerProvider,
      Provider<LocationDetailsLoader> loaderProvider,
      Provider<LocationServiceRepository> clientProvider,
      Provider<UserPositionRepository> positionProvider) {
    this.baseProvider = baseProvider;
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.userProvider = userProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
    this.clientProvider = clientProvider;
    this.positionProvider = positionProvider;
  }

  /**
   * mapInitData is the only argument not taken from a provider, so each call can set up a
   * different map. Every call builds a new MapViewModel and asks all eleven providers again.
   */
  public MapViewModel createViewModel(MapInitData mapInitData) {
    // Arguments follow newInstance's parameter order, with mapInitData second, between base and
    // the QuadaRixRepository.
    return newInstance(baseProvider.get(), mapInitData, stateProvider.get(), repositoryProvider.get(), mapperProvider.get(), userProvider.get(), factoryProvider.get(), configProvider.get(), trackerProvider.get(), loaderProvider.get(), clientProvider.get(), positionProvider.get());
  }

  public static MapViewModelBuilder create(Provider<BaseDependencies> baseProvider,
      Provider<QuadaRixRepository> stateProvider,
      Provider<LocationSearch> repositoryProvider, Provider<MapsIdResolver> mapperProvider,
      Provider<ResourceWrapper> userProvider, Provider<RouteInfoFormatter> factoryProvider,
      Provider<FloorTextCreator> configProvider,
      Provider<ExhibitorDetailsFetcher> trackerProvider,
      Provider<LocationDetailsLoader> loaderProvider,
      Provider<LocationServiceRepository> clientProvider,
      Provider<UserPositionRepository> positionProvider) {
    // Only forwards the same eleven providers to the constructor; none of them is called here.
    return new MapViewModelBuilder(baseProvider, stateProvider, repositoryProvider, mapperProvider, userProvider, factoryProvider, configProvider, trackerProvider, loaderProvider, clientProvider, positionProvider);
  }

  /**
   * Takes dependencies that are already built, so a MapViewModel can be made without providers.
   * Parameter names such as stateHolder, config and tracker differ from the provider field names,
   * but they line up by position.
   */
  public static MapViewModel newInstance(BaseDependencies base, MapInitData mapInitData,
      QuadaRixRepository stateHolder, LocationSearch repository, MapsIdResolver mapper,
      ResourceWrapper resourceWrapper, RouteInfoFormatter factory, FloorTextCreator config,
      ExhibitorDetailsFetcher tracker, LocationDetailsLoader loadLocationDetails,
      LocationServiceRepository client, UserPositionRepository userPositionRepository) {
    return new MapViewModel(base, mapInitData, stateHolder, repository, mapper, resourceWrapper, factory, config, tracker, loadLocationDetails, client, userPositionRepository);
  }
}
