/*
 * Fills the four dependency fields of a ChannelFragment from Dagger providers. The injector is
 * built once with four providers. Each call to injectMembers then pulls one value from each
 * provider and hands it to a static setter that writes the matching field on that fragment.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import com.dravono.apps.core.ui.utils.ImageSelector;
import com.dravono.apps.feature.chat.ChatNavigator;
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore;

import app.platform.DownloadHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChannelFragmentMembersInjector implements MembersInjector<ChannelFragment> {
  /**
   * Each provider's get runs at this moment, once per fragment, in the order shown. If a provider
   * throws, the fields after it are left untouched.
   */
  @Override
  public void injectMembers(ChannelFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Supplies the ChatRoomStore that ends up in the fragment's communicator field.
   */
  private final Provider<ChatRoomStore> communicatorProvider;

  private final Provider<ImageSelector> imageSelectorProvider;

  private final Provider<DownloadHelper> downloadManagerProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  /**
   * Only stores the providers; no dependency is produced until injectMembers runs.
   */
  public ChannelFragmentMembersInjector(Provider<ChatRoomStore> communicatorProvider,
      Provider<ImageSelector> imageSelectorProvider,
      Provider<DownloadHelper> downloadManagerProvider,
      Provider<ChatNavigator> navigatorProvider) {
    this.communicatorProvider = communicatorProvider;
    this.imageSelectorProvider = imageSelectorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Assigns the field directly, so ChannelFragment.communicator cannot be private. The annotation
   * string records which field this setter targets. These static setters also work without an
   * injector instance, given a ready value.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.communicator")
  public static void injectCommunicator(ChannelFragment instance, ChatRoomStore communicator) {
    instance.communicator = communicator;
  }

  /**
   * Same pattern as above, for the imageSelector field.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.imageSelector")
  public static void injectImageSelector(ChannelFragment instance, ImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }

  /**
   * Writes the DownloadHelper into the fragment's downloadManager field.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.downloadManager")
  public static void injectDownloadManager(ChannelFragment instance, DownloadHelper downloadManager) {
    instance.downloadManager = downloadManager;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.navigator")
  public static void injectNavigator(ChannelFragment instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }
}
