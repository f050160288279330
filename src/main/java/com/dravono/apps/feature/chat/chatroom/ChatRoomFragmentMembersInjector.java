/*
 * Writes two fields of a ChatRoomFragment, communicator and accountCommunicator, through separate
 * static methods that each take the fragment and one value. injectMembers always throws, so no
 * single call sets both fields. A caller that needs both must call each static method, in either
 * order, since they write different fields.
 */
package com.dravono.apps.feature.chat.chatroom;

import com.dravono.apps.feature.chat.ChatAccountManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChatRoomFragmentMembersInjector implements MembersInjector<ChatRoomFragment> {
  @Override
  public void injectMembers(ChatRoomFragment instance) {
    // Members are injected through the static methods only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.ChatRoomFragment.communicator")
  public static void injectCommunicator(ChatRoomFragment instance, ChatRoomStore communicator) {
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.ChatRoomFragment.accountCommunicator")
  public static void injectAccountCommunicator(ChatRoomFragment instance,
      ChatAccountManager accountCommunicator) {
    instance.accountCommunicator = accountCommunicator;
  }
}
