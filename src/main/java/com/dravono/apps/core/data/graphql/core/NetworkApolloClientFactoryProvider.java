/*
 * Supplies a NetworkApolloClientFactory built from the app config and an OkHttpClient. The
 * constructor and create() only keep the two providers. get() resolves both, config first, and
 * passes them to newInstance, which calls the NetworkApolloClientFactory constructor.
 */
package com.dravono.apps.core.data.graphql.core;

import config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies NetworkApolloClientFactory from the app config and OkHttpClient. Unlike the repository
 * factories, it records no client qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkApolloClientFactoryProvider implements Factory<NetworkApolloClientFactory> {
  /**
   * Final like its sibling field and set once in the constructor, so neither binding changes for
   * this factory's lifetime.
   */
  private final Provider<AppConfig> configProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApolloClientFactoryProvider(Provider<AppConfig> configProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configProvider = configProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call resolves both providers and builds a new NetworkApolloClientFactory.
   */
  @Override
  public NetworkApolloClientFactory get() {
    // Arguments are evaluated left to right, so if configProvider throws, okHttpClientProvider is
    // never asked.
    return newInstance(configProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApolloClientFactoryProvider create(Provider<AppConfig> configProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Resolves neither provider; resolution happens only in get().
    return new NetworkApolloClientFactoryProvider(configProvider, okHttpClientProvider);
  }

  public static NetworkApolloClientFactory newInstance(AppConfig config, OkHttpClient okHttpClient) {
    // Reached directly when both values are already at hand. No null checks are made before the
    // constructor call.
    return new NetworkApolloClientFactory(config, okHttpClient);
  }
}
