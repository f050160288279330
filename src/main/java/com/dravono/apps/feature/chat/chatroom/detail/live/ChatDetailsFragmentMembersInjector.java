/*
 * Sets the ChatNavigator of a ChatDetailsFragment. Each injectMembers call fetches one navigator
 * from the stored provider and passes it to a static setter that writes the fragment's navigator
 * field.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live;

import com.dravono.apps.feature.chat.ChatNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatDetailsFragmentMembersInjector implements MembersInjector<ChatDetailsFragment> {
  @Override
  public void injectMembers(ChatDetailsFragment instance) {
    // get runs once per fragment injected, so each fragment receives whatever the provider returns
    // at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  private final Provider<ChatNavigator> navigatorProvider;

  public ChatDetailsFragmentMembersInjector(Provider<ChatNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Writes the field directly, so ChatDetailsFragment.navigator cannot be private; the annotation
   * records the target field name.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment.navigator")
  public static void injectNavigator(ChatDetailsFragment instance,
      ChatNavigator navigator) {
    instance.navigator = navigator;
  }
}
