/*
 * Hands out MessagePositionResolver objects, which need no dependencies. get and newInstance build
 * a new resolver on every call, while create always returns one shared factory.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePositionResolverFactory implements Factory<MessagePositionResolver> {
  @Override
  public MessagePositionResolver get() {
    return newInstance();
  }

  public static MessagePositionResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagePositionResolver newInstance() {
    return new MessagePositionResolver();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is created
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MessagePositionResolverFactory INSTANCE = new MessagePositionResolverFactory();
  }
}
