/*
 * Dagger Factory for TwitterOauthRepository, combining a TwitterOauth2Api and a
 * BasicAuthHeaderGenerator. get() resolves both providers on each call and passes them to
 * newInstance(), which calls the repository constructor. With no declared scope, each call yields
 * a new repository.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwitterOauthRepositoryFactory implements Factory<TwitterOauthRepository> {
  private final Provider<TwitterOauth2Api> oauthApiProvider;

  private final Provider<BasicAuthHeaderGenerator> headerGeneratorProvider;

  public TwitterOauthRepositoryFactory(Provider<TwitterOauth2Api> oauthApiProvider,
      Provider<BasicAuthHeaderGenerator> headerGeneratorProvider) {
    this.oauthApiProvider = oauthApiProvider;
    this.headerGeneratorProvider = headerGeneratorProvider;
  }

  @Override
  public TwitterOauthRepository get() {
    // API first, then header generator, matching the constructor's parameter order;
    // TwitterAuthInterceptor later takes a repository like this as its second argument.
    return newInstance(oauthApiProvider.get(), headerGeneratorProvider.get());
  }

  public static TwitterOauthRepositoryFactory create(Provider<TwitterOauth2Api> oauthApiProvider,
      Provider<BasicAuthHeaderGenerator> headerGeneratorProvider) {
    return new TwitterOauthRepositoryFactory(oauthApiProvider, headerGeneratorProvider);
  }

  public static TwitterOauthRepository newInstance(TwitterOauth2Api oauthApi,
      BasicAuthHeaderGenerator headerGenerator) {
    return new TwitterOauthRepository(oauthApi, headerGenerator);
  }
}
