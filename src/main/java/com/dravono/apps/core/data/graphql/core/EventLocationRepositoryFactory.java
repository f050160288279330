/*
 * Supplies EventLocationRepository from a single provider of the core-API Apollo client. The
 * constructor and create() keep that provider without calling it. get() resolves it and passes the
 * client through newInstance to the repository constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds EventLocationRepository from the client bound under the ApolloClientForCoreApi qualifier.
 * Every get() resolves the provider again and creates a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class EventLocationRepositoryFactory implements Factory<EventLocationRepository> {
  /**
   * The only dependency. It is final and assigned once in the constructor.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public EventLocationRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EventLocationRepository get() {
    // If clientProvider throws, the exception leaves get() and no repository is created.
    return newInstance(clientProvider.get());
  }

  public static EventLocationRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    return new EventLocationRepositoryFactory(clientProvider);
  }

  public static EventLocationRepository newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Lets a caller with a client in hand build the repository directly. No null check is made
    // here.
    return new EventLocationRepository(client);
  }
}
