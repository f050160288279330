/*
 * Dagger factory that produces a CachedApolloClientFactory from an Android Context, an
 * OkHttpClient and the AppConfig. Although its name ends in Provider, it implements Dagger's
 * Factory interface. create stores the three providers once, and every get() reads each of them
 * and builds a new CachedApolloClientFactory through newInstance.
 */
package com.dravono.apps.core.data.graphql.core;

import android.content.Context;

import config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CachedApolloClientFactoryProvider implements Factory<CachedApolloClientFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfig> configProvider;

  public CachedApolloClientFactoryProvider(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CachedApolloClientFactory get() {
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static CachedApolloClientFactoryProvider create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> configProvider) {
    return new CachedApolloClientFactoryProvider(contextProvider, okHttpClientProvider, configProvider);
  }

  /**
   * Public and static so generated components can build the object from values they have already
   * resolved, skipping the providers. Arguments follow the constructor's order: context, HTTP
   * client, config.
   */
  public static CachedApolloClientFactory newInstance(Context context, OkHttpClient okHttpClient,
      AppConfig config) {
    return new CachedApolloClientFactory(context, okHttpClient, config);
  }
}
