/*
 * Combines six injected providers with one DirectionsInitData supplied by the caller.
 * createViewModel() resolves every provider and passes the results to newInstance(), which
 * forwards all seven values to the DirectionsPickerViewModel constructor.
 */
package com.dravono.apps.maps.route;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.maps.logic.LocationSearch;
import com.dravono.apps.maps.logic.QuadaRixRepository;
import com.dravono.apps.maps.positioning.UserPositionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import routing.GetRouteUseCase;

/**
 * Builds DirectionsPickerViewModel instances whose DirectionsInitData differ per call, while
 * every other dependency comes from providers. It keeps providers rather than values, so each view
 * model gets whatever the providers return at creation time.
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
public final class DirectionsPickerViewModelBuilder {
  // Resolved first; its value becomes the first constructor argument, ahead of the per-call
  // DirectionsInitData.
  private final Provider<BaseDependencies> baseProvider;

  // Provides the LocationSearch passed as the third argument.
  private final Provider<LocationSearch> routeCalculatorProvider;

  private final Provider<QuadaRixRepository> routeRepositoryProvider;

  // Provides the GetRouteUseCase passed as the fifth argument, named networkMonitor in
  // newInstance().
  private final Provider<GetRouteUseCase> networkMonitorProvider;

  private final Provider<UserPositionRepository> positionRepositoryProvider;

  // Provides the ResourceWrapper that goes in last, as analyticsTracker.
  private final Provider<ResourceWrapper> analyticsTrackerProvider;

  public DirectionsPickerViewModelBuilder(Provider<BaseDependencies> baseProvider,
      Provider<LocationSearch> routeCalculatorProvider,
      Provider<QuadaRixRepository> routeRepositoryProvider,
      Provider<GetRouteUseCase> networkMonitorProvider,
      Provider<UserPositionRepository> positionRepositoryProvider,
      Provider<ResourceWrapper> analyticsTrackerProvider) {
    this.baseProvider = baseProvider;
    this.routeCalculatorProvider = routeCalculatorProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.positionRepositoryProvider = positionRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Java evaluates the arguments left to right, so the providers are called in constructor order;
  // if one throws, the later ones are never asked and no view model is built. mapParams is passed
  // through untouched, between base and the LocationSearch.
  public DirectionsPickerViewModel createViewModel(DirectionsInitData mapParams) {
    return newInstance(baseProvider.get(), mapParams, routeCalculatorProvider.get(), routeRepositoryProvider.get(), networkMonitorProvider.get(), positionRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  // Equivalent to the constructor: it only stores the six providers and resolves none of them, so
  // it may run before those dependencies can be built.
  public static DirectionsPickerViewModelBuilder create(Provider<BaseDependencies> baseProvider,
      Provider<LocationSearch> routeCalculatorProvider,
      Provider<QuadaRixRepository> routeRepositoryProvider,
      Provider<GetRouteUseCase> networkMonitorProvider,
      Provider<UserPositionRepository> positionRepositoryProvider,
      Provider<ResourceWrapper> analyticsTrackerProvider) {
    return new DirectionsPickerViewModelBuilder(baseProvider, routeCalculatorProvider, routeRepositoryProvider, networkMonitorProvider, positionRepositoryProvider, analyticsTrackerProvider);
  }

  // Bypasses the providers entirely and forwards all seven values to the view model constructor in
  // the same positional order.
  public static DirectionsPickerViewModel newInstance(BaseDependencies base,
      DirectionsInitData mapParams, LocationSearch routeCalculator,
      QuadaRixRepository routeRepository, GetRouteUseCase networkMonitor,
      UserPositionRepository positionRepository, ResourceWrapper analyticsTracker) {
    return new DirectionsPickerViewModel(base, mapParams, routeCalculator, routeRepository, networkMonitor, positionRepository, analyticsTracker);
  }
}
