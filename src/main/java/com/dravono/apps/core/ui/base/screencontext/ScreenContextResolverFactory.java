/*
 * Builds a ScreenContextResolver from three providers. create() wraps the providers in a factory,
 * and get() pulls one value from each and passes them to newInstance(), which calls the
 * constructor directly. The providers are read on every get(), not when the factory is built, so
 * each call yields a new resolver.
 */
package com.dravono.apps.core.ui.base.screencontext;

import com.dravono.apps.core.data.graphql.CoreApiRepository;
import com.dravono.apps.core.data.graphql.core.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenContextResolverFactory implements Factory<ScreenContextResolver> {
  private final Provider<ScreenContextCache> screenStateProvider;

  private final Provider<CoreApiRepository> repositoryProvider;

  private final Provider<CommunityRepository> graphqlServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory does not create the cache
   * or either repository.
   */
  public ScreenContextResolverFactory(Provider<ScreenContextCache> screenStateProvider,
      Provider<CoreApiRepository> repositoryProvider,
      Provider<CommunityRepository> graphqlServiceProvider) {
    this.screenStateProvider = screenStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  @Override
  public ScreenContextResolver get() {
    // The argument order must match the ScreenContextResolver constructor: the cache first, then
    // CoreApiRepository, then CommunityRepository.
    return newInstance(screenStateProvider.get(), repositoryProvider.get(), graphqlServiceProvider.get());
  }

  public static ScreenContextResolverFactory create(Provider<ScreenContextCache> screenStateProvider,
      Provider<CoreApiRepository> repositoryProvider,
      Provider<CommunityRepository> graphqlServiceProvider) {
    return new ScreenContextResolverFactory(screenStateProvider, repositoryProvider, graphqlServiceProvider);
  }

  public static ScreenContextResolver newInstance(ScreenContextCache screenState,
      CoreApiRepository repository, CommunityRepository graphqlService) {
    return new ScreenContextResolver(screenState, repository, graphqlService);
  }
}
