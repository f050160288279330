package com.dravono.apps.feature.chat.chatroom.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelDependencyFactory implements Factory<MessagePositionUpdater> {
  private final Provider<MessagePositionResolver> helperProvider;

  public ChannelDependencyFactory(Provider<MessagePositionResolver> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MessagePositionUpdater get() {
    return newInstance(helperProvider.get());
  }

  public static ChannelDependencyFactory create(
      Provider<MessagePositionResolver> helperProvider) {
    return new ChannelDependencyFactory(helperProvider);
  }

  public static MessagePositionUpdater newInstance(MessagePositionResolver helper) {
    return new MessagePositionUpdater(helper);
  }
}
