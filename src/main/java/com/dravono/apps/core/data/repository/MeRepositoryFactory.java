/*
 * Builds MeRepository from a core GraphQL client, an auth client, a ContactRepository, a
 * MeQueryMapper and a CoroutineDispatcher. The constructor and create only store providers. get()
 * resolves all five in constructor order and passes them to newInstance, which calls the
 * MeRepository constructor positionally. The AppSingleton scope appears only as annotation
 * metadata, so the factory never reuses a built MeRepository.
 */
package com.dravono.apps.core.data.repository;

import com.dravono.apps.core.data.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.data.factories.MeQueryMapper;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class MeRepositoryFactory implements Factory<MeRepository> {
  /**
   * The core and auth clients are different types from graphql and graphql.core. Both are written
   * with full names because neither package is imported.
   */
  private final Provider<com.dravono.apps.core.data.graphql.CoreApiRepository> coreApolloClientProvider;

  private final Provider<com.dravono.apps.core.data.graphql.core.AuthRepository> authorizationApolloClientProvider;

  private final Provider<ContactRepository> userRepositoryProvider;

  private final Provider<MeQueryMapper> meDataConverterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers only. No dependency is created until get() runs.
   */
  public MeRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.CoreApiRepository> coreApolloClientProvider,
      Provider<com.dravono.apps.core.data.graphql.core.AuthRepository> authorizationApolloClientProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<MeQueryMapper> meDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.coreApolloClientProvider = coreApolloClientProvider;
    this.authorizationApolloClientProvider = authorizationApolloClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.meDataConverterProvider = meDataConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MeRepository get() {
    // Each call asks all five providers for a value. A provider that creates objects on demand
    // therefore yields new client and mapper instances for each MeRepository.
    return newInstance(coreApolloClientProvider.get(), authorizationApolloClientProvider.get(), userRepositoryProvider.get(), meDataConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static MeRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.CoreApiRepository> coreApolloClientProvider,
      Provider<com.dravono.apps.core.data.graphql.core.AuthRepository> authorizationApolloClientProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<MeQueryMapper> meDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MeRepositoryFactory(coreApolloClientProvider, authorizationApolloClientProvider, userRepositoryProvider, meDataConverterProvider, ioDispatcherProvider);
  }

  public static MeRepository newInstance(
      com.dravono.apps.core.data.graphql.CoreApiRepository coreApolloClient,
      com.dravono.apps.core.data.graphql.core.AuthRepository authorizationApolloClient,
      ContactRepository userRepository, MeQueryMapper meDataConverter,
      CoroutineDispatcher ioDispatcher) {
    // All five parameter types differ, so a swapped argument fails to compile rather than passing
    // the wrong dependency.
    return new MeRepository(coreApolloClient, authorizationApolloClient, userRepository, meDataConverter, ioDispatcher);
  }
}
