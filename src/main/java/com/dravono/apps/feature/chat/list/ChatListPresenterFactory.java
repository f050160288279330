/*
 * Assembles a ChatListPresenter from five collaborators: base dependencies, Android Resources, a
 * ChatsRepository, a ChatAccountManager and a MessageMapper. get() resolves every provider once
 * per call, left to right, and newInstance forwards the values to the presenter constructor in the
 * same order. Nothing is cached here, so each get() yields a separate presenter. Whether
 * presenters share a collaborator depends only on how that collaborator's provider is bound.
 */
package com.dravono.apps.feature.chat.list;

import android.content.res.Resources;

import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.chat.ChatAccountManager;
import com.dravono.apps.feature.chat.chatroom.MessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatListPresenterFactory implements Factory<ChatListPresenter> {
  private final Provider<BaseDependencies> baseEnvironmentProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ChatsRepository> dataRepositoryProvider;

  private final Provider<ChatAccountManager> chatDataSourceProvider;

  /**
   * Supplies the MessageMapper that the presenter receives as its fifth argument,
   * chatRoomStateHolder.
   */
  private final Provider<MessageMapper> chatRoomStateHolderProvider;

  public ChatListPresenterFactory(Provider<BaseDependencies> baseEnvironmentProvider,
      Provider<Resources> resourcesProvider, Provider<ChatsRepository> dataRepositoryProvider,
      Provider<ChatAccountManager> chatDataSourceProvider,
      Provider<MessageMapper> chatRoomStateHolderProvider) {
    this.baseEnvironmentProvider = baseEnvironmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.chatRoomStateHolderProvider = chatRoomStateHolderProvider;
  }

  @Override
  public ChatListPresenter get() {
    // Providers are called in argument order, so one that throws stops construction before later
    // providers are touched. For example, if the repository provider fails, the account manager
    // and mapper providers are never asked.
    return newInstance(baseEnvironmentProvider.get(), resourcesProvider.get(), dataRepositoryProvider.get(), chatDataSourceProvider.get(), chatRoomStateHolderProvider.get());
  }

  public static ChatListPresenterFactory create(Provider<BaseDependencies> baseEnvironmentProvider,
      Provider<Resources> resourcesProvider, Provider<ChatsRepository> dataRepositoryProvider,
      Provider<ChatAccountManager> chatDataSourceProvider,
      Provider<MessageMapper> chatRoomStateHolderProvider) {
    return new ChatListPresenterFactory(baseEnvironmentProvider, resourcesProvider, dataRepositoryProvider, chatDataSourceProvider, chatRoomStateHolderProvider);
  }

  public static ChatListPresenter newInstance(BaseDependencies baseEnvironment,
      Resources resources, ChatsRepository dataRepository, ChatAccountManager chatDataSource,
      MessageMapper chatRoomStateHolder) {
    return new ChatListPresenter(baseEnvironment, resources, dataRepository, chatDataSource, chatRoomStateHolder);
  }
}
