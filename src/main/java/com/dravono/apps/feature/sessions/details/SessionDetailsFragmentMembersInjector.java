/*
 * Sets two fields on a SessionDetailsFragment: its HomeButtonPressedRelay communicator and its
 * SessionsNavigator. Each field has its own static method, and neither method needs the other to
 * have run first.
 */
package com.dravono.apps.feature.sessions.details;

import com.dravono.apps.feature.sessions.SessionsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SessionDetailsFragmentMembersInjector implements MembersInjector<SessionDetailsFragment> {
  @Override
  public void injectMembers(SessionDetailsFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.SessionDetailsFragment.communicator")
  public static void injectCommunicator(SessionDetailsFragment instance,
      HomeButtonPressedRelay communicator) {
    // This is the same relay type that ProgramCarouselActivity receives, so each holds whichever
    // relay instance the component supplies.
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.SessionDetailsFragment.navigator")
  public static void injectNavigator(SessionDetailsFragment instance, SessionsNavigator navigator) {
    instance.navigator = navigator;
  }
}
