/*
 * Builds a ChatRoomPresenter from six providers. create stores the providers in a new factory;
 * each get call asks every provider for a value, in constructor-argument order, and passes them to
 * newInstance, which calls the constructor. newInstance can also be called directly with ready
 * values, skipping the providers.
 */
package com.dravono.apps.feature.chat.chatroom;

import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.feature.chat.ChatAccountManager;
import app.platform.ConnectivityMonitor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRoomPresenterFactory implements Factory<ChatRoomPresenter> {
  private final Provider<MessageMapper> stateProvider;

  /**
   * Field names do not match their types: chatServiceProvider yields a ConnectivityMonitor and
   * stateProvider a MessageMapper; the argument position, not the name, decides where each value
   * lands in the presenter.
   */
  private final Provider<ConnectivityMonitor> chatServiceProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ToggleVoteUseCase> useCaseProvider;

  private final Provider<ChatAccountManager> accountProvider;

  private final Provider<ExternalLinkResolver> helperProvider;

  public ChatRoomPresenterFactory(Provider<MessageMapper> stateProvider,
      Provider<ConnectivityMonitor> chatServiceProvider,
      Provider<ChatsRepository> chatsRepositoryProvider, Provider<ToggleVoteUseCase> useCaseProvider,
      Provider<ChatAccountManager> accountProvider,
      Provider<ExternalLinkResolver> helperProvider) {
    this.stateProvider = stateProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.accountProvider = accountProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ChatRoomPresenter get() {
    // Each get fetches values from all six providers and builds a new presenter; whether those
    // dependencies are shared between presenters depends on how each Provider is set up, not on
    // this class.
    return newInstance(stateProvider.get(), chatServiceProvider.get(), chatsRepositoryProvider.get(), useCaseProvider.get(), accountProvider.get(), helperProvider.get());
  }

  public static ChatRoomPresenterFactory create(Provider<MessageMapper> stateProvider,
      Provider<ConnectivityMonitor> chatServiceProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ToggleVoteUseCase> useCaseProvider, Provider<ChatAccountManager> accountProvider,
      Provider<ExternalLinkResolver> helperProvider) {
    // Because the providers are held per instance, create returns a new factory on every call
    // rather than a shared one.
    return new ChatRoomPresenterFactory(stateProvider, chatServiceProvider, chatsRepositoryProvider, useCaseProvider, accountProvider, helperProvider);
  }

  public static ChatRoomPresenter newInstance(MessageMapper state,
      ConnectivityMonitor chatService, ChatsRepository chatsRepository,
      ToggleVoteUseCase useCase, ChatAccountManager account, ExternalLinkResolver helper) {
    // Arguments reach the constructor in the order received; all six parameter types differ, so
    // the compiler rejects a call that swaps two of them.
    return new ChatRoomPresenter(state, chatService, chatsRepository, useCase, account, helper);
  }
}
