/*
 * Injects a ChatNavigator into a GroupChatDetailsFragment. The injector keeps one provider, and
 * each injectMembers call asks it for a navigator and passes that to the static setter, which
 * assigns the fragment's navigator field.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

import com.dravono.apps.feature.chat.ChatNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GroupChatDetailsFragmentMembersInjector implements MembersInjector<GroupChatDetailsFragment> {
  @Override
  public void injectMembers(GroupChatDetailsFragment instance) {
    // The provider is asked again for every fragment injected, not once per injector.
    injectNavigator(instance, navigatorProvider.get());
  }

  private final Provider<ChatNavigator> navigatorProvider;

  public GroupChatDetailsFragmentMembersInjector(Provider<ChatNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Assigns the field directly, so GroupChatDetailsFragment.navigator must be reachable from this
   * package; the annotation names that field.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment.navigator")
  public static void injectNavigator(GroupChatDetailsFragment instance,
      ChatNavigator navigator) {
    instance.navigator = navigator;
  }
}
