/*
 * Supplies EventLocationRepository objects from three providers: the graphql.core repository of
 * the same simple name, a LocationConverter and a coroutine dispatcher. create() only stores the
 * providers. get() resolves all three at call time and passes them in that order to newInstance(),
 * which calls the constructor.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.event2.LocationConverter;

/**
 * AppSingleton is only recorded; this get() constructs a new EventLocationRepository every call.
 * The dispatcher must be bound with the IoDispatcher qualifier.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class EventLocationRepositoryFactory implements Factory<EventLocationRepository> {
  /**
   * graphql.core.EventLocationRepository shares its simple name with the EventLocationRepository
   * built here, so it must stay fully qualified to avoid a name clash.
   */
  private final Provider<com.dravono.apps.core.data.graphql.core.EventLocationRepository> coreLocationsApiProvider;

  /**
   * Provider of the converter passed as the second constructor argument; it is resolved again on
   * each get().
   */
  private final Provider<LocationConverter> dataConverterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EventLocationRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.core.EventLocationRepository> coreLocationsApiProvider,
      Provider<LocationConverter> dataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.coreLocationsApiProvider = coreLocationsApiProvider;
    this.dataConverterProvider = dataConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EventLocationRepository get() {
    // Nothing is kept between calls, so two repositories share a dependency only if its provider
    // returns the same object both times.
    return newInstance(coreLocationsApiProvider.get(), dataConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static EventLocationRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.core.EventLocationRepository> coreLocationsApiProvider,
      Provider<LocationConverter> dataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventLocationRepositoryFactory(coreLocationsApiProvider, dataConverterProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository from values already in hand; the order must match the constructor:
   * remote repository, converter, dispatcher.
   */
  public static EventLocationRepository newInstance(
      com.dravono.apps.core.data.graphql.core.EventLocationRepository coreLocationsApi,
      LocationConverter dataConverter, CoroutineDispatcher ioDispatcher) {
    return new EventLocationRepository(coreLocationsApi, dataConverter, ioDispatcher);
  }
}
