/*
 * Supplies EventPersonRemoteSource from one provider of the core-API Apollo client. Construction
 * only records the provider. get() resolves it and hands the client to newInstance, which calls
 * the source's constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds EventPersonRemoteSource from the client bound under the ApolloClientForCoreApi qualifier.
 * Every get() resolves the provider again and creates a new source.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class EventPersonRemoteSourceFactory implements Factory<EventPersonRemoteSource> {
  /**
   * The sole piece of state, final and set once, so the binding stays fixed for this factory.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public EventPersonRemoteSourceFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EventPersonRemoteSource get() {
    // A failure in clientProvider propagates from here, and no source is produced.
    return newInstance(clientProvider.get());
  }

  public static EventPersonRemoteSourceFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Defers all resolution to get(); this only wraps the provider.
    return new EventPersonRemoteSourceFactory(clientProvider);
  }

  public static EventPersonRemoteSource newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Builds straight from a client, bypassing the provider, with no null checking.
    return new EventPersonRemoteSource(client);
  }
}
