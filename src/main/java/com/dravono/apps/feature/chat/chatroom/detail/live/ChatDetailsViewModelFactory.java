/*
 * Supplies ChatDetailsViewModel instances for dependency injection from base dependencies, the
 * chats repository, a chat room presenter, a program bookmark toggler and a program item mapper.
 * create() wraps the providers in a new factory, and get() pulls one value from each in
 * constructor order and hands them to newInstance(). Callers that already hold all five values can
 * call newInstance() directly.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live;

import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.chat.chatroom.ChatRoomPresenter;

import app.model.list.ProgramItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ChatDetailsViewModel on each get(), resolving all five providers first. It caches
 * nothing itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatDetailsViewModelFactory implements Factory<ChatDetailsViewModel> {
  private final Provider<BaseDependencies> baseViewModelProvider;

  private final Provider<ChatsRepository> dataProvider;

  private final Provider<ChatRoomPresenter> chatroomProvider;

  /**
   * Supplies a ProgramBookmarkToggler; the type parameter, not the name, decides what is bound
   * here.
   */
  private final Provider<ProgramBookmarkToggler> adapterProvider;

  /**
   * Yields the ProgramItemMapper, the last constructor argument.
   */
  private final Provider<ProgramItemMapper> programItemMapperProvider;

  /**
   * The providers are only stored here; none of them is called until get().
   */
  public ChatDetailsViewModelFactory(Provider<BaseDependencies> baseViewModelProvider,
      Provider<ChatsRepository> dataProvider, Provider<ChatRoomPresenter> chatroomProvider,
      Provider<ProgramBookmarkToggler> adapterProvider, Provider<ProgramItemMapper> programItemMapperProvider) {
    this.baseViewModelProvider = baseViewModelProvider;
    this.dataProvider = dataProvider;
    this.chatroomProvider = chatroomProvider;
    this.adapterProvider = adapterProvider;
    this.programItemMapperProvider = programItemMapperProvider;
  }

  @Override
  public ChatDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in the constructor's
    // order. If one throws, the later ones are not called and no view model is built.
    return newInstance(baseViewModelProvider.get(), dataProvider.get(), chatroomProvider.get(), adapterProvider.get(), programItemMapperProvider.get());
  }

  public static ChatDetailsViewModelFactory create(
      Provider<BaseDependencies> baseViewModelProvider, Provider<ChatsRepository> dataProvider,
      Provider<ChatRoomPresenter> chatroomProvider,
      Provider<ProgramBookmarkToggler> adapterProvider, Provider<ProgramItemMapper> programItemMapperProvider) {
    // A new factory is made on each call, since it holds providers, unlike the shared instance of
    // a factory with no dependencies.
    return new ChatDetailsViewModelFactory(baseViewModelProvider, dataProvider, chatroomProvider, adapterProvider, programItemMapperProvider);
  }

  /**
   * Passes arguments by position. With five distinct types, reordering the constructor breaks
   * compilation here instead of swapping values.
   */
  public static ChatDetailsViewModel newInstance(BaseDependencies baseViewModel,
      ChatsRepository data, ChatRoomPresenter chatroom, ProgramBookmarkToggler adapter,
      ProgramItemMapper programItemMapper) {
    return new ChatDetailsViewModel(baseViewModel, data, chatroom, adapter, programItemMapper);
  }
}
