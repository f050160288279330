/*
 * Dagger Factory that obtains TwitterApi from a provider method on TwitterModule rather than a
 * constructor. It keeps the module instance plus providers for an Interceptor and a
 * TwitterAuthInterceptor. get() resolves both interceptors and hands them, with the module, to
 * provideTwitterApi(), which calls the module method and rejects a null result.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwitterApiFactory implements Factory<TwitterApi> {
  /**
   * Held directly, not through a Provider, because provideTwitterApi is an instance method called
   * on this module.
   */
  private final TwitterModule module;

  private final Provider<Interceptor> networkLoggerProvider;

  private final Provider<TwitterAuthInterceptor> twitterApiAuthInterceptorProvider;

  public TwitterApiFactory(TwitterModule module, Provider<Interceptor> networkLoggerProvider,
      Provider<TwitterAuthInterceptor> twitterApiAuthInterceptorProvider) {
    this.module = module;
    this.networkLoggerProvider = networkLoggerProvider;
    this.twitterApiAuthInterceptorProvider = twitterApiAuthInterceptorProvider;
  }

  @Override
  public TwitterApi get() {
    return provideTwitterApi(module, networkLoggerProvider.get(), twitterApiAuthInterceptorProvider.get());
  }

  public static TwitterApiFactory create(TwitterModule module,
      Provider<Interceptor> networkLoggerProvider,
      Provider<TwitterAuthInterceptor> twitterApiAuthInterceptorProvider) {
    return new TwitterApiFactory(module, networkLoggerProvider, twitterApiAuthInterceptorProvider);
  }

  public static TwitterApi provideTwitterApi(TwitterModule instance, Interceptor networkLogger,
      TwitterAuthInterceptor twitterApiAuthInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null TwitterApi.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTwitterApi(networkLogger, twitterApiAuthInterceptor));
  }
}
