package com.dravono.apps.feature.chat.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns the fragment's communicator field directly, so that field must stay accessible from this
 * package.
 */
@QualifierMetadata
@DaggerGenerated
public final class VideoParticipantsFragmentMembersInjector implements MembersInjector<VideoParticipantsFragment> {
  private final Provider<ParticipantCommunicator> communicatorProvider;

  public VideoParticipantsFragmentMembersInjector(
      Provider<ParticipantCommunicator> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  public static MembersInjector<VideoParticipantsFragment> create(
      Provider<ParticipantCommunicator> communicatorProvider) {
    return new VideoParticipantsFragmentMembersInjector(communicatorProvider);
  }

  @Override
  public void injectMembers(VideoParticipantsFragment instance) {
    // Whether fragments share one communicator depends only on what communicatorProvider returns.
    injectCommunicator(instance, communicatorProvider.get());
  }

  /**
   * The signature string must follow the field's name.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.video.VideoParticipantsFragment.communicator")
  public static void injectCommunicator(VideoParticipantsFragment instance,
      ParticipantCommunicator communicator) {
    instance.communicator = communicator;
  }
}
