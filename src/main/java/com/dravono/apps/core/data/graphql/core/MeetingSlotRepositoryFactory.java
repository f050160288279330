/*
 * Supplies MeetingSlotRepository from a single provider of the core-API Apollo client. The
 * constructor and create() keep that provider uncalled. get() resolves it and passes the client
 * through newInstance to the repository constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MeetingSlotRepository from the client bound under the ApolloClientForCoreApi qualifier.
 * Every get() resolves the provider again and creates a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class MeetingSlotRepositoryFactory implements Factory<MeetingSlotRepository> {
  /**
   * The sole dependency. It is final and assigned once in the constructor.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public MeetingSlotRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MeetingSlotRepository get() {
    // An exception from clientProvider propagates out, and no repository is made.
    return newInstance(clientProvider.get());
  }

  public static MeetingSlotRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Stores the provider without resolving it.
    return new MeetingSlotRepositoryFactory(clientProvider);
  }

  public static MeetingSlotRepository newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Builds from a client the caller already holds; no provider is involved and no null check is
    // made.
    return new MeetingSlotRepository(client);
  }
}
