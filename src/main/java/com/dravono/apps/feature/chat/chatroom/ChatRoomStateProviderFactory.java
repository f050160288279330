/*
 * Builds a ChatRoomStateProvider from an EventPersonRepository, an EventPersonMapper and an
 * ErrorMessageMapper. A factory made by create keeps the three providers; get pulls one value from
 * each and hands them to newInstance, which calls the constructor in that same order.
 */
package com.dravono.apps.feature.chat.chatroom;

import com.dravono.apps.core.data.repository.EventPersonRepository;
import person.mapping.EventPersonMapper;
import app.resources2.ErrorMessageMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRoomStateProviderFactory implements Factory<ChatRoomStateProvider> {
  private final Provider<EventPersonRepository> repositoryProvider;

  /**
   * Names and types differ here: clientProvider yields the EventPersonMapper and
   * dispatcherProvider the ErrorMessageMapper.
   */
  private final Provider<EventPersonMapper> clientProvider;

  private final Provider<ErrorMessageMapper> dispatcherProvider;

  public ChatRoomStateProviderFactory(Provider<EventPersonRepository> repositoryProvider,
      Provider<EventPersonMapper> clientProvider,
      Provider<ErrorMessageMapper> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatRoomStateProvider get() {
    // The providers are read in field order on every get, so each call builds a new
    // ChatRoomStateProvider.
    return newInstance(repositoryProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }

  public static ChatRoomStateProviderFactory create(Provider<EventPersonRepository> repositoryProvider,
      Provider<EventPersonMapper> clientProvider,
      Provider<ErrorMessageMapper> dispatcherProvider) {
    return new ChatRoomStateProviderFactory(repositoryProvider, clientProvider, dispatcherProvider);
  }

  public static ChatRoomStateProvider newInstance(EventPersonRepository repository,
      EventPersonMapper client, ErrorMessageMapper dispatcher) {
    return new ChatRoomStateProvider(repository, client, dispatcher);
  }
}
