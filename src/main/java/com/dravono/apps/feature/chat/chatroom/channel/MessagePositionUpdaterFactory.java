/*
 * Builds a MessagePositionUpdater around a MessagePositionResolver taken from helperProvider on
 * each get(). create() makes a new factory per call because the factory holds a provider, and
 * newInstance() accepts a resolver directly.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePositionUpdaterFactory implements Factory<MessagePositionUpdater> {
  private final Provider<MessagePositionResolver> helperProvider;

  public MessagePositionUpdaterFactory(Provider<MessagePositionResolver> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MessagePositionUpdater get() {
    // Nothing is cached here, so whether updaters share a resolver depends only on how
    // helperProvider is bound.
    return newInstance(helperProvider.get());
  }

  public static MessagePositionUpdaterFactory create(
      Provider<MessagePositionResolver> helperProvider) {
    return new MessagePositionUpdaterFactory(helperProvider);
  }

  public static MessagePositionUpdater newInstance(MessagePositionResolver helper) {
    return new MessagePositionUpdater(helper);
  }
}
