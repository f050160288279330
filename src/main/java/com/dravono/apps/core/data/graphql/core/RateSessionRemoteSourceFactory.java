/*
 * Supplies RateSessionRemoteSource from a single provider of the core-API Apollo client. The
 * constructor and create() store that provider without calling it. get() resolves it and passes
 * the client to newInstance, which calls the source's constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds RateSessionRemoteSource from the client bound under the ApolloClientForCoreApi qualifier.
 * Every get() resolves the provider again and creates a new source.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class RateSessionRemoteSourceFactory implements Factory<RateSessionRemoteSource> {
  /**
   * The sole dependency. It is final and set once in the constructor.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public RateSessionRemoteSourceFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RateSessionRemoteSource get() {
    // If clientProvider throws, the exception leaves get() and no source is produced.
    return newInstance(clientProvider.get());
  }

  public static RateSessionRemoteSourceFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Defers resolution to get(); this only stores the provider.
    return new RateSessionRemoteSourceFactory(clientProvider);
  }

  public static RateSessionRemoteSource newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Lets a caller build the source from a client already in hand. No null check is made.
    return new RateSessionRemoteSource(client);
  }
}
