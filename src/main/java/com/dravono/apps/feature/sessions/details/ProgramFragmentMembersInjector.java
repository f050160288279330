package com.dravono.apps.feature.sessions.details;

import com.dravono.apps.feature.sessions.SessionsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramFragmentMembersInjector implements MembersInjector<ProgramFragment> {
  @Override
  public void injectMembers(ProgramFragment instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Both fields are assigned directly, so communicator and navigator must stay visible to this
   * package.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramFragment.communicator")
  public static void injectCommunicator(ProgramFragment instance,
      HomeButtonPressedRelay communicator) {
    instance.communicator = communicator;
  }

  /**
   * Independent of injectCommunicator; neither setter checks for null or for an existing value.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramFragment.navigator")
  public static void injectNavigator(ProgramFragment instance, SessionsNavigator navigator) {
    instance.navigator = navigator;
  }
}
