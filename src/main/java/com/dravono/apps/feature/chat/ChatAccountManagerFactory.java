/*
 * Dagger factory for ChatAccountManager. get() takes one UserAuthRepository and one
 * ChatsRepository from its providers, in that order, and hands them to newInstance(), which calls
 * the manager constructor.
 */
package com.dravono.apps.feature.chat;

import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.data.UserAuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope marker means the component is expected to cache one ChatAccountManager. get() itself
 * never caches: it builds a new one on every call.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatAccountManagerFactory implements Factory<ChatAccountManager> {
  /**
   * Named dataProvider but supplies the UserAuthRepository. repositoryProvider supplies the
   * ChatsRepository.
   */
  private final Provider<UserAuthRepository> dataProvider;

  private final Provider<ChatsRepository> repositoryProvider;

  public ChatAccountManagerFactory(Provider<UserAuthRepository> dataProvider,
      Provider<ChatsRepository> repositoryProvider) {
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatAccountManager get() {
    return newInstance(dataProvider.get(), repositoryProvider.get());
  }

  /**
   * Each call builds a new factory around the given providers. Keeping the single manager that the
   * scope marker asks for is left to whoever holds the factory.
   */
  public static ChatAccountManagerFactory create(Provider<UserAuthRepository> dataProvider,
      Provider<ChatsRepository> repositoryProvider) {
    return new ChatAccountManagerFactory(dataProvider, repositoryProvider);
  }

  public static ChatAccountManager newInstance(UserAuthRepository data,
      ChatsRepository repository) {
    return new ChatAccountManager(data, repository);
  }
}
