/*
 * Supplies UserTermsRepository from one provider of the core-API Apollo client. The provider is
 * stored at construction. get() resolves it and hands the client to newInstance, which calls the
 * repository constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds UserTermsRepository from the client bound under the ApolloClientForCoreApi qualifier.
 * Every get() resolves the provider again and creates a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class UserTermsRepositoryFactory implements Factory<UserTermsRepository> {
  /**
   * The factory's only state. It is final, so the binding cannot change after construction.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public UserTermsRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserTermsRepository get() {
    // Any failure in clientProvider propagates unchanged, and no repository results.
    return newInstance(clientProvider.get());
  }

  public static UserTermsRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Stores the provider; nothing is resolved here.
    return new UserTermsRepositoryFactory(clientProvider);
  }

  public static UserTermsRepository newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Direct path from a resolved client that bypasses the provider, without null checking.
    return new UserTermsRepository(client);
  }
}
