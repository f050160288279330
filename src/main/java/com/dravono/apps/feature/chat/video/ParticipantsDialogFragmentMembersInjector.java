/*
 * Fills the communicator field of a ParticipantsDialogFragment with a ParticipantCommunicator
 * taken from the provider at injection time. injectMembers is the usual entry point. The static
 * injectCommunicator does only the bare assignment and can be called with a value that is already
 * resolved.
 */
package com.dravono.apps.feature.chat.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ParticipantsDialogFragmentMembersInjector implements MembersInjector<ParticipantsDialogFragment> {
  private final Provider<ParticipantCommunicator> communicatorProvider;

  public ParticipantsDialogFragmentMembersInjector(
      Provider<ParticipantCommunicator> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  public static MembersInjector<ParticipantsDialogFragment> create(
      Provider<ParticipantCommunicator> communicatorProvider) {
    return new ParticipantsDialogFragmentMembersInjector(communicatorProvider);
  }

  @Override
  public void injectMembers(ParticipantsDialogFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
  }

  /**
   * Writes the field directly, so ParticipantsDialogFragment.communicator cannot be private and
   * must stay reachable from this package.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.video.ParticipantsDialogFragment.communicator")
  public static void injectCommunicator(ParticipantsDialogFragment instance,
      ParticipantCommunicator communicator) {
    instance.communicator = communicator;
  }
}
