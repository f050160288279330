/*
 * Dagger Factory for TwitterAuthInterceptor, which needs a SessionStore and a
 * TwitterOauthRepository. Each get() pulls the SessionStore first, then the repository, and passes
 * both to newInstance(), which calls the interceptor's constructor in that order. No scope is
 * declared, so every get() builds a new interceptor.
 */
package com.dravono.apps.core.data.network.twitter;

import com.dravono.apps.core.data.preferences.SessionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwitterAuthInterceptorFactory implements Factory<TwitterAuthInterceptor> {
  private final Provider<SessionStore> preferencesManagerProvider;

  private final Provider<TwitterOauthRepository> twitterOauthRepositoryProvider;

  public TwitterAuthInterceptorFactory(Provider<SessionStore> preferencesManagerProvider,
      Provider<TwitterOauthRepository> twitterOauthRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.twitterOauthRepositoryProvider = twitterOauthRepositoryProvider;
  }

  @Override
  public TwitterAuthInterceptor get() {
    return newInstance(preferencesManagerProvider.get(), twitterOauthRepositoryProvider.get());
  }

  public static TwitterAuthInterceptorFactory create(
      Provider<SessionStore> preferencesManagerProvider,
      Provider<TwitterOauthRepository> twitterOauthRepositoryProvider) {
    return new TwitterAuthInterceptorFactory(preferencesManagerProvider, twitterOauthRepositoryProvider);
  }

  /**
   * Static path taking already resolved dependencies; argument order must match the
   * TwitterAuthInterceptor constructor.
   */
  public static TwitterAuthInterceptor newInstance(SessionStore preferencesManager,
      TwitterOauthRepository twitterOauthRepository) {
    return new TwitterAuthInterceptor(preferencesManager, twitterOauthRepository);
  }
}
