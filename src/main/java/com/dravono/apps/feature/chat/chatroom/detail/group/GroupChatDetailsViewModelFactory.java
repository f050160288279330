/*
 * Builds GroupChatDetailsViewModel objects from eight dependency providers. The constructor or
 * create only stores the providers. Each get call invokes every provider once and passes the
 * results to newInstance, which runs the view model constructor. Nothing is cached here, so every
 * get yields a separate view model built from freshly requested dependencies.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.data.repository.ExhibitorRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.chat.ChatAccountManager;
import com.dravono.apps.feature.chat.chatroom.ChatRoomStateProvider;
import com.dravono.apps.feature.chat.chatroom.ExternalLinkResolver;

import app.chat.model.SenderMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupChatDetailsViewModelFactory implements Factory<GroupChatDetailsViewModel> {
  /**
   * Each provider field feeds exactly one constructor parameter, matched by position rather than
   * by name. For example, chatroomProvider yields the ExternalLinkResolver and navigatorProvider
   * yields the ChatRoomStateProvider.
   */
  private final Provider<BaseDependencies> baseViewModelProvider;

  private final Provider<ChatsRepository> dataProvider;

  private final Provider<ChatAccountManager> chatProvider;

  private final Provider<ExhibitorRepository> repositoryProvider;

  private final Provider<ResourceWrapper> commonProvider;

  private final Provider<SenderMapper> senderMapperProvider;

  private final Provider<ExternalLinkResolver> chatroomProvider;

  private final Provider<ChatRoomStateProvider> navigatorProvider;

  /**
   * Keeps the eight providers in the same parameter order that newInstance and the view model
   * constructor use.
   */
  public GroupChatDetailsViewModelFactory(Provider<BaseDependencies> baseViewModelProvider,
      Provider<ChatsRepository> dataProvider, Provider<ChatAccountManager> chatProvider,
      Provider<ExhibitorRepository> repositoryProvider, Provider<ResourceWrapper> commonProvider,
      Provider<SenderMapper> senderMapperProvider, Provider<ExternalLinkResolver> chatroomProvider,
      Provider<ChatRoomStateProvider> navigatorProvider) {
    this.baseViewModelProvider = baseViewModelProvider;
    this.dataProvider = dataProvider;
    this.chatProvider = chatProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonProvider = commonProvider;
    this.senderMapperProvider = senderMapperProvider;
    this.chatroomProvider = chatroomProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GroupChatDetailsViewModel get() {
    // Java evaluates these arguments left to right, so providers are invoked in parameter order. A
    // provider that throws stops the call before any view model is constructed.
    return newInstance(baseViewModelProvider.get(), dataProvider.get(), chatProvider.get(), repositoryProvider.get(), commonProvider.get(), senderMapperProvider.get(), chatroomProvider.get(), navigatorProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without invoking any of them.
   */
  public static GroupChatDetailsViewModelFactory create(
      Provider<BaseDependencies> baseViewModelProvider, Provider<ChatsRepository> dataProvider,
      Provider<ChatAccountManager> chatProvider,
      Provider<ExhibitorRepository> repositoryProvider, Provider<ResourceWrapper> commonProvider,
      Provider<SenderMapper> senderMapperProvider, Provider<ExternalLinkResolver> chatroomProvider,
      Provider<ChatRoomStateProvider> navigatorProvider) {
    return new GroupChatDetailsViewModelFactory(baseViewModelProvider, dataProvider, chatProvider, repositoryProvider, commonProvider, senderMapperProvider, chatroomProvider, navigatorProvider);
  }

  /**
   * Builds a view model from already resolved values, skipping the providers entirely. Callers
   * must pass the arguments in the constructor's parameter order.
   */
  public static GroupChatDetailsViewModel newInstance(BaseDependencies baseViewModel,
      ChatsRepository data, ChatAccountManager chat, ExhibitorRepository repository,
      ResourceWrapper common, SenderMapper senderMapper, ExternalLinkResolver chatroom,
      ChatRoomStateProvider navigator) {
    return new GroupChatDetailsViewModel(baseViewModel, data, chat, repository, common, senderMapper, chatroom, navigator);
  }
}
