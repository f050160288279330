/*
 * Assigns a HomeButtonPressedRelay to the communicator field of a ProgramCarouselActivity during
 * Dagger's members-injection step.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramCarouselActivityMembersInjector implements MembersInjector<ProgramCarouselActivity> {
  @Override
  public void injectMembers(ProgramCarouselActivity instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.communicator")
  public static void injectCommunicator(ProgramCarouselActivity instance,
      HomeButtonPressedRelay communicator) {
    // SessionDetailsFragment takes the same relay type, so the two share one relay object only
    // when the component hands both the same instance.
    instance.communicator = communicator;
  }
}
