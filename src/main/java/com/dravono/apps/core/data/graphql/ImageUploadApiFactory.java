/*
 * Dagger factory that builds an ImageUploadApi from an AppConfig, a Gson and an OkHttp
 * Interceptor, each taken from its own Provider. The scope metadata is empty, so nothing caches
 * the result. Each get() asks all three providers again and passes the values to newInstance,
 * which returns a new ImageUploadApi on every call.
 */
package com.dravono.apps.core.data.graphql;

import com.google.gson.Gson;

import config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadApiFactory implements Factory<ImageUploadApi> {
  private final Provider<AppConfig> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Interceptor> networkLoggerProvider;

  public ImageUploadApiFactory(Provider<AppConfig> configProvider,
      Provider<Gson> gsonProvider, Provider<Interceptor> networkLoggerProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.networkLoggerProvider = networkLoggerProvider;
  }

  @Override
  public ImageUploadApi get() {
    // Arguments go in the order that ImageUploadApi's constructor takes them: config, then gson,
    // then the network logger.
    return newInstance(configProvider.get(), gsonProvider.get(), networkLoggerProvider.get());
  }

  public static ImageUploadApiFactory create(Provider<AppConfig> configProvider,
      Provider<Gson> gsonProvider, Provider<Interceptor> networkLoggerProvider) {
    return new ImageUploadApiFactory(configProvider, gsonProvider, networkLoggerProvider);
  }

  public static ImageUploadApi newInstance(AppConfig config, Gson gson,
      Interceptor networkLogger) {
    return new ImageUploadApi(config, gson, networkLogger);
  }
}
