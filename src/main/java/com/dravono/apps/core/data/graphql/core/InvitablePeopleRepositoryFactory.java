/*
 * Supplies InvitablePeopleRepository from a single provider of the core-API Apollo client. The
 * constructor and create() only store that provider. get() resolves it and passes the client to
 * newInstance, which calls the repository constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds InvitablePeopleRepository from the client bound under the ApolloClientForCoreApi
 * qualifier. Every get() resolves the provider again and creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class InvitablePeopleRepositoryFactory implements Factory<InvitablePeopleRepository> {
  /**
   * The only dependency. It is final, so the client binding cannot change after construction.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public InvitablePeopleRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public InvitablePeopleRepository get() {
    // Any exception from clientProvider propagates unchanged, and nothing is built.
    return newInstance(clientProvider.get());
  }

  public static InvitablePeopleRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Stores the provider and resolves nothing.
    return new InvitablePeopleRepositoryFactory(clientProvider);
  }

  public static InvitablePeopleRepository newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Path for a client already at hand that skips the provider; no null check is made.
    return new InvitablePeopleRepository(client);
  }
}
