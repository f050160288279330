/*
 * Injects a QuestionFragment after it has been constructed. injectMembers reads one ChatNavigator
 * and one ChatRoomStore from the providers and assigns them straight into the fragment's navigator
 * and communicator fields. The static inject methods can also be called on their own with values
 * the caller already holds.
 */
package com.dravono.apps.feature.chat.chatroom.question;

import com.dravono.apps.feature.chat.ChatNavigator;
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the QuestionFragment fields directly, so navigator and communicator must stay visible from
 * this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class QuestionFragmentMembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<ChatNavigator> navigatorProvider;

  private final Provider<ChatRoomStore> communicatorProvider;

  public QuestionFragmentMembersInjector(Provider<ChatNavigator> navigatorProvider,
      Provider<ChatRoomStore> communicatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.communicatorProvider = communicatorProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<ChatNavigator> navigatorProvider, Provider<ChatRoomStore> communicatorProvider) {
    return new QuestionFragmentMembersInjector(navigatorProvider, communicatorProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    // The navigator is set before the communicator. Both get() calls happen at each injection, not
    // when this injector is built, so every fragment asks the providers afresh.
    injectNavigator(instance, navigatorProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  /**
   * The annotation string names the target field and has to match QuestionFragment.navigator if
   * that field is renamed.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.question.QuestionFragment.navigator")
  public static void injectNavigator(QuestionFragment instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.question.QuestionFragment.communicator")
  public static void injectCommunicator(QuestionFragment instance, ChatRoomStore communicator) {
    instance.communicator = communicator;
  }
}
