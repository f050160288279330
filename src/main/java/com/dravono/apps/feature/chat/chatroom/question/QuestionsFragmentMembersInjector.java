package com.dravono.apps.feature.chat.chatroom.question;

import com.dravono.apps.feature.chat.ChatNavigator;
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the QuestionsFragment fields directly, so navigator and communicator must stay visible from
 * this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class QuestionsFragmentMembersInjector implements MembersInjector<QuestionsFragment> {
  private final Provider<ChatNavigator> navigatorProvider;

  private final Provider<ChatRoomStore> communicatorProvider;

  public QuestionsFragmentMembersInjector(Provider<ChatNavigator> navigatorProvider,
      Provider<ChatRoomStore> communicatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.communicatorProvider = communicatorProvider;
  }

  public static MembersInjector<QuestionsFragment> create(
      Provider<ChatNavigator> navigatorProvider, Provider<ChatRoomStore> communicatorProvider) {
    return new QuestionsFragmentMembersInjector(navigatorProvider, communicatorProvider);
  }

  @Override
  public void injectMembers(QuestionsFragment instance) {
    // navigator is assigned before communicator, and each call pulls fresh values from the
    // providers.
    injectNavigator(instance, navigatorProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  /**
   * The signature string must name the field assigned below, so renaming the field means changing
   * both.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.question.QuestionsFragment.navigator")
  public static void injectNavigator(QuestionsFragment instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.question.QuestionsFragment.communicator")
  public static void injectCommunicator(QuestionsFragment instance, ChatRoomStore communicator) {
    instance.communicator = communicator;
  }
}
