/*
 * Supplies BookmarkedBravanoRepository from a single provider of the core-API Apollo client.
 * create() and the constructor only store that provider. get() passes the resolved client to
 * newInstance, which calls the repository constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds BookmarkedBravanoRepository from the client bound under the ApolloClientForCoreApi
 * qualifier. Every get() resolves the provider again and creates a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class BookmarkedBravanoRepositoryFactory implements Factory<BookmarkedBravanoRepository> {
  /**
   * The factory's only state. It is final, so the binding stays fixed once the factory is built.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public BookmarkedBravanoRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public BookmarkedBravanoRepository get() {
    // An exception from clientProvider propagates out of get() unchanged.
    return newInstance(clientProvider.get());
  }

  public static BookmarkedBravanoRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    return new BookmarkedBravanoRepositoryFactory(clientProvider);
  }

  /**
   * Builds from a client the caller already holds, skipping the provider; no null check is made.
   */
  public static BookmarkedBravanoRepository newInstance(com.apollographql.apollo3.ApolloClient client) {
    return new BookmarkedBravanoRepository(client);
  }
}
