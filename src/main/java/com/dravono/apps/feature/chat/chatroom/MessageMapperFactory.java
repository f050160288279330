/*
 * Builds a MessageMapper from a ChatAccountManager, a TimeProvider, a ChatMessageFactory and a
 * SenderMapper. create wraps four providers in a new factory; get reads each provider once per
 * call and forwards the values to newInstance, which calls the MessageMapper constructor in the
 * same order.
 */
package com.dravono.apps.feature.chat.chatroom;

import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.feature.chat.ChatAccountManager;
import chat.message.ChatMessageFactory;
import app.chat.model.SenderMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageMapperFactory implements Factory<MessageMapper> {
  private final Provider<ChatAccountManager> accountProvider;

  /**
   * Field names do not follow the types: commonProvider yields the TimeProvider, apiProvider the
   * ChatMessageFactory and dispatcherProvider the SenderMapper.
   */
  private final Provider<TimeProvider> commonProvider;

  private final Provider<ChatMessageFactory> apiProvider;

  private final Provider<SenderMapper> dispatcherProvider;

  public MessageMapperFactory(Provider<ChatAccountManager> accountProvider,
      Provider<TimeProvider> commonProvider, Provider<ChatMessageFactory> apiProvider,
      Provider<SenderMapper> dispatcherProvider) {
    this.accountProvider = accountProvider;
    this.commonProvider = commonProvider;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MessageMapper get() {
    // A new MessageMapper is built on each get; nothing here caches an instance.
    return newInstance(accountProvider.get(), commonProvider.get(), apiProvider.get(), dispatcherProvider.get());
  }

  public static MessageMapperFactory create(Provider<ChatAccountManager> accountProvider,
      Provider<TimeProvider> commonProvider, Provider<ChatMessageFactory> apiProvider,
      Provider<SenderMapper> dispatcherProvider) {
    return new MessageMapperFactory(accountProvider, commonProvider, apiProvider, dispatcherProvider);
  }

  public static MessageMapper newInstance(ChatAccountManager account, TimeProvider common,
      ChatMessageFactory api, SenderMapper dispatcher) {
    return new MessageMapper(account, common, api, dispatcher);
  }
}
