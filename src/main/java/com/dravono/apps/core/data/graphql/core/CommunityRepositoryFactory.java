/*
 * Supplies CommunityRepository from one provider of the core-API Apollo client and needs nothing
 * else. The provider is stored at construction. get() resolves it and hands the client to
 * newInstance.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds CommunityRepository from the client bound under the ApolloClientForCoreApi qualifier.
 * Each get() resolves the provider again and returns a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class CommunityRepositoryFactory implements Factory<CommunityRepository> {
  /**
   * This final field is the sole dependency, so the factory cannot be rewired after it is built.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public CommunityRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CommunityRepository get() {
    // Nothing is cached, so any failure inside clientProvider surfaces on this call.
    return newInstance(clientProvider.get());
  }

  public static CommunityRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Stores the provider without resolving it.
    return new CommunityRepositoryFactory(clientProvider);
  }

  /**
   * Direct path from an already obtained client, with no provider involved and no null check.
   */
  public static CommunityRepository newInstance(com.apollographql.apollo3.ApolloClient client) {
    return new CommunityRepository(client);
  }
}
