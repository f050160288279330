/*
 * Holds the injectable dependencies of a VonageVideoViewModel and builds one when given the
 * caller's VonageVideoConfig. On each call, createViewModel resolves the base dependencies, the
 * call client and the chats repository from their providers and slots the config in as the second
 * constructor argument. It is not itself a Dagger Factory and is reached through
 * VonageVideoViewModelFactoryImpl.
 */
package com.dravono.apps.feature.chat.video;

import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.chat.video.client.VonageCallClient;
import video.VonageVideoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VonageVideoViewModelProvider {
  private final Provider<BaseDependencies> baseEnvironmentProvider;

  private final Provider<VonageCallClient> vonageCallClientProvider;

  private final Provider<ChatsRepository> dataRepositoryProvider;

  public VonageVideoViewModelProvider(Provider<BaseDependencies> baseEnvironmentProvider,
      Provider<VonageCallClient> vonageCallClientProvider,
      Provider<ChatsRepository> dataRepositoryProvider) {
    this.baseEnvironmentProvider = baseEnvironmentProvider;
    this.vonageCallClientProvider = vonageCallClientProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Each call asks the providers again, so two view models may receive different call clients
   * unless the VonageCallClient binding is scoped.
   */
  public VonageVideoViewModel createViewModel(VonageVideoConfig path) {
    return newInstance(baseEnvironmentProvider.get(), path, vonageCallClientProvider.get(), dataRepositoryProvider.get());
  }

  public static VonageVideoViewModelProvider create(
      Provider<BaseDependencies> baseEnvironmentProvider,
      Provider<VonageCallClient> vonageCallClientProvider,
      Provider<ChatsRepository> dataRepositoryProvider) {
    return new VonageVideoViewModelProvider(baseEnvironmentProvider, vonageCallClientProvider, dataRepositoryProvider);
  }

  public static VonageVideoViewModel newInstance(BaseDependencies baseEnvironment,
      VonageVideoConfig path, VonageCallClient vonageCallClient,
      ChatsRepository dataRepository) {
    // Constructor order is base dependencies, config, call client, then repository.
    return new VonageVideoViewModel(baseEnvironment, path, vonageCallClient, dataRepository);
  }
}
