/*
 * Builds a ToggleVoteUseCase from a ChatsRepository, a ConnectivityMonitor and a MessageMapper. A
 * factory from create holds the three providers, and get reads each once and passes the values
 * through newInstance to the constructor.
 */
package com.dravono.apps.feature.chat.chatroom;

import com.dravono.apps.core.data.ChatsRepository;
import app.platform.ConnectivityMonitor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleVoteUseCaseFactory implements Factory<ToggleVoteUseCase> {
  private final Provider<ChatsRepository> dataProvider;

  private final Provider<ConnectivityMonitor> serviceProvider;

  /**
   * repositoryProvider yields a MessageMapper, not a repository; the ChatsRepository comes from
   * dataProvider.
   */
  private final Provider<MessageMapper> repositoryProvider;

  public ToggleVoteUseCaseFactory(Provider<ChatsRepository> dataProvider,
      Provider<ConnectivityMonitor> serviceProvider,
      Provider<MessageMapper> repositoryProvider) {
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleVoteUseCase get() {
    return newInstance(dataProvider.get(), serviceProvider.get(), repositoryProvider.get());
  }

  public static ToggleVoteUseCaseFactory create(Provider<ChatsRepository> dataProvider,
      Provider<ConnectivityMonitor> serviceProvider,
      Provider<MessageMapper> repositoryProvider) {
    return new ToggleVoteUseCaseFactory(dataProvider, serviceProvider, repositoryProvider);
  }

  public static ToggleVoteUseCase newInstance(ChatsRepository data, ConnectivityMonitor service,
      MessageMapper repository) {
    // All three parameter types differ, so the compiler rejects a call that swaps them; nothing is
    // cached, so each call returns a new use case.
    return new ToggleVoteUseCase(data, service, repository);
  }
}
