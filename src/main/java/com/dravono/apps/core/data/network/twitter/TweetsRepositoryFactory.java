/*
 * Dagger Factory for TweetsRepository, built from a TwitterApi provider, a TweetsCache and an
 * IoDispatcher-qualified CoroutineDispatcher. Its scope metadata names AppSingleton, so keeping
 * one repository is up to the component; this factory itself constructs a new one on every get().
 * The cache and dispatcher are resolved inside get(), but the API is handed over as a Provider.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class TweetsRepositoryFactory implements Factory<TweetsRepository> {
  private final Provider<TwitterApi> twitterApiProvider;

  private final Provider<TweetsCache> cacheProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TweetsRepositoryFactory(Provider<TwitterApi> twitterApiProvider,
      Provider<TweetsCache> cacheProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.twitterApiProvider = twitterApiProvider;
    this.cacheProvider = cacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TweetsRepository get() {
    // twitterApiProvider goes in unresolved, so building the TwitterApi waits until
    // TweetsRepository calls get() on it; the other two are resolved here.
    return newInstance(twitterApiProvider, cacheProvider.get(), ioDispatcherProvider.get());
  }

  public static TweetsRepositoryFactory create(Provider<TwitterApi> twitterApiProvider,
      Provider<TweetsCache> cacheProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TweetsRepositoryFactory(twitterApiProvider, cacheProvider, ioDispatcherProvider);
  }

  public static TweetsRepository newInstance(Provider<TwitterApi> twitterApi, TweetsCache cache,
      CoroutineDispatcher ioDispatcher) {
    return new TweetsRepository(twitterApi, cache, ioDispatcher);
  }
}
