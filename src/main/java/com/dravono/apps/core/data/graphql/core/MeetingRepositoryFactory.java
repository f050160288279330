/*
 * Supplies MeetingRepository from one provider of the core-API Apollo client. The provider is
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
 * Builds MeetingRepository from the client bound under the ApolloClientForCoreApi qualifier. Every
 * get() resolves the provider again and creates a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class MeetingRepositoryFactory implements Factory<MeetingRepository> {
  /**
   * This final field is the factory's only state, fixed once the factory is built.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public MeetingRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MeetingRepository get() {
    // If clientProvider fails, the error leaves get() and no repository exists.
    return newInstance(clientProvider.get());
  }

  public static MeetingRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Only wraps the provider; it is not resolved here.
    return new MeetingRepositoryFactory(clientProvider);
  }

  public static MeetingRepository newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Takes a resolved client directly, bypassing the provider, without null checking.
    return new MeetingRepository(client);
  }
}
