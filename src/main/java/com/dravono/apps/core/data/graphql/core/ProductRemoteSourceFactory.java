/*
 * Supplies ProductRemoteSource from one provider of the core-API Apollo client. Construction only
 * records the provider. get() resolves it and hands the client to newInstance, which calls the
 * source's constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ProductRemoteSource from the client bound under the ApolloClientForCoreApi qualifier.
 * Every get() resolves the provider again and creates a new source.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class ProductRemoteSourceFactory implements Factory<ProductRemoteSource> {
  /**
   * The only state. It is final, so the binding is fixed once the factory exists.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  public ProductRemoteSourceFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductRemoteSource get() {
    // A failure in clientProvider propagates from this call, and nothing is built.
    return newInstance(clientProvider.get());
  }

  public static ProductRemoteSourceFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider) {
    // Only wraps the provider without resolving it.
    return new ProductRemoteSourceFactory(clientProvider);
  }

  public static ProductRemoteSource newInstance(com.apollographql.apollo3.ApolloClient client) {
    // Builds straight from a resolved client, skipping the provider, with no null check.
    return new ProductRemoteSource(client);
  }
}
