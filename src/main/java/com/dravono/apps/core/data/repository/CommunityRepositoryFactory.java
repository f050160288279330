/*
 * Builds the repository-package CommunityRepository from three dependencies: a graphql.core type
 * of the same simple name, a CommunityDataMapper and a CoroutineDispatcher. get() resolves the
 * three providers in constructor order and passes them to newInstance, and create only stores
 * them. Importing the graphql.core type would make the short name CommunityRepository refer to it
 * instead of the class being built, so it appears by full name in every signature.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.community.CommunityDataMapper;

/**
 * With no scope recorded and no field holding a built object, each get() yields a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class CommunityRepositoryFactory implements Factory<CommunityRepository> {
  /**
   * Written with the full package name because the simple name CommunityRepository in this file
   * means the repository-package class being produced.
   */
  private final Provider<com.dravono.apps.core.data.graphql.core.CommunityRepository> coreCommunityApiClientProvider;

  private final Provider<CommunityDataMapper> communityApiToDomainModelConverterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CommunityRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.core.CommunityRepository> coreCommunityApiClientProvider,
      Provider<CommunityDataMapper> communityApiToDomainModelConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.coreCommunityApiClientProvider = coreCommunityApiClientProvider;
    this.communityApiToDomainModelConverterProvider = communityApiToDomainModelConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CommunityRepository get() {
    // Each call pulls a fresh client, mapper and dispatcher, in that order. A null from any
    // provider is passed straight to the constructor, since nothing here checks it.
    return newInstance(coreCommunityApiClientProvider.get(), communityApiToDomainModelConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static CommunityRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.core.CommunityRepository> coreCommunityApiClientProvider,
      Provider<CommunityDataMapper> communityApiToDomainModelConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CommunityRepositoryFactory(coreCommunityApiClientProvider, communityApiToDomainModelConverterProvider, ioDispatcherProvider);
  }

  public static CommunityRepository newInstance(
      com.dravono.apps.core.data.graphql.core.CommunityRepository coreCommunityApiClient,
      CommunityDataMapper communityApiToDomainModelConverter, CoroutineDispatcher ioDispatcher) {
    return new CommunityRepository(coreCommunityApiClient, communityApiToDomainModelConverter, ioDispatcher);
  }
}
