/*
 * Supplies ChatRoomStore objects, which need no constructor arguments. create returns one shared
 * factory from a nested holder class, but get builds a new store on every call, so reusing one
 * store per ActivitySingleton scope is left to whatever wraps this factory.
 */
package com.dravono.apps.feature.chat.chatroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.scope.ActivitySingleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatRoomStoreFactory implements Factory<ChatRoomStore> {
  @Override
  public ChatRoomStore get() {
    return newInstance();
  }

  public static ChatRoomStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRoomStore newInstance() {
    return new ChatRoomStore();
  }

  private static final class InstanceHolder {
    private static final ChatRoomStoreFactory INSTANCE = new ChatRoomStoreFactory();
  }
}
