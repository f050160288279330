/*
 * Injects a VonageVideoActivity with two fields: the factory that builds its VonageVideoViewModel
 * and a ParticipantCommunicator. injectMembers fetches both from their providers and assigns them
 * through the static helpers, factory first. If this injector and
 * ParticipantsDialogFragmentMembersInjector receive the same scoped communicator provider, the
 * activity and the dialog hold one shared communicator.
 */
package com.dravono.apps.feature.chat.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VonageVideoActivityMembersInjector implements MembersInjector<VonageVideoActivity> {
  /**
   * Yields a factory rather than a view model, because a view model also needs a VonageVideoConfig
   * that is supplied only when create() is called.
   */
  private final Provider<VonageVideoViewModel.VonageVideoViewModelFactory> vonageViewModelFactoryProvider;

  private final Provider<ParticipantCommunicator> communicatorProvider;

  public VonageVideoActivityMembersInjector(
      Provider<VonageVideoViewModel.VonageVideoViewModelFactory> vonageViewModelFactoryProvider,
      Provider<ParticipantCommunicator> communicatorProvider) {
    this.vonageViewModelFactoryProvider = vonageViewModelFactoryProvider;
    this.communicatorProvider = communicatorProvider;
  }

  public static MembersInjector<VonageVideoActivity> create(
      Provider<VonageVideoViewModel.VonageVideoViewModelFactory> vonageViewModelFactoryProvider,
      Provider<ParticipantCommunicator> communicatorProvider) {
    return new VonageVideoActivityMembersInjector(vonageViewModelFactoryProvider, communicatorProvider);
  }

  @Override
  public void injectMembers(VonageVideoActivity instance) {
    injectVonageVideoViewModelFactory(instance, vonageViewModelFactoryProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.video.VonageVideoActivity.vonageViewModelFactory")
  public static void injectVonageVideoViewModelFactory(VonageVideoActivity instance,
      VonageVideoViewModel.VonageVideoViewModelFactory vonageVideoViewModelFactory) {
    // This is a direct field write, so the activity's vonageViewModelFactory field must not be
    // private.
    instance.vonageViewModelFactory = vonageVideoViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.video.VonageVideoActivity.communicator")
  public static void injectCommunicator(VonageVideoActivity instance,
      ParticipantCommunicator communicator) {
    instance.communicator = communicator;
  }
}
