/*
 * Supplies EventPersonRepository objects from an EventPersonRemoteSource, a PersonDomainConverter
 * and a coroutine dispatcher. create() only stores the three providers. get() resolves them when
 * it is called and hands the results to newInstance(), which passes them straight to the
 * repository constructor.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.data.factories.PersonDomainConverter;

/**
 * Unscoped: every injection point gets its own EventPersonRepository. Each one receives the
 * dispatcher bound as IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class EventPersonRepositoryFactory implements Factory<EventPersonRepository> {
  /**
   * EventPersonRemoteSource is fully qualified from graphql.core and is requested only when get()
   * runs.
   */
  private final Provider<com.dravono.apps.core.data.graphql.core.EventPersonRemoteSource> corePersonApiClientProvider;

  /**
   * Resolved on each get(), so repositories share a converter only if this binding returns the
   * same instance every time.
   */
  private final Provider<PersonDomainConverter> eventPersonApiToDomainDataConverterProvider;

  /**
   * The repository receives whatever dispatcher this provider yields at the moment get() runs, not
   * one fixed when the factory was built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without calling them, so building the factory builds none of the
   * dependencies.
   */
  public EventPersonRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.core.EventPersonRemoteSource> corePersonApiClientProvider,
      Provider<PersonDomainConverter> eventPersonApiToDomainDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.corePersonApiClientProvider = corePersonApiClientProvider;
    this.eventPersonApiToDomainDataConverterProvider = eventPersonApiToDomainDataConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EventPersonRepository get() {
    // Providers are called in constructor order: remote source, converter, dispatcher. If one of
    // them throws, the exception leaves get() and no repository is built.
    return newInstance(corePersonApiClientProvider.get(), eventPersonApiToDomainDataConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static EventPersonRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.core.EventPersonRemoteSource> corePersonApiClientProvider,
      Provider<PersonDomainConverter> eventPersonApiToDomainDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventPersonRepositoryFactory(corePersonApiClientProvider, eventPersonApiToDomainDataConverterProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository directly from supplied values, in the same order the constructor
   * expects.
   */
  public static EventPersonRepository newInstance(
      com.dravono.apps.core.data.graphql.core.EventPersonRemoteSource corePersonApiClient,
      PersonDomainConverter eventPersonApiToDomainDataConverter, CoroutineDispatcher ioDispatcher) {
    return new EventPersonRepository(corePersonApiClient, eventPersonApiToDomainDataConverter, ioDispatcher);
  }
}
