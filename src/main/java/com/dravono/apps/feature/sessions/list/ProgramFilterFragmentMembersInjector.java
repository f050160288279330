/*
 * Lets dependency injection fill three fields of a ProgramFilterFragment: programCommunicator,
 * navigator and dateProvider. Each static inject method writes one given object straight into its
 * field with no checks. The fields must therefore be non-private, and the methods can run alone or
 * in any order.
 */
package com.dravono.apps.feature.sessions.list;

import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.feature.sessions.SessionsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramFilterFragmentMembersInjector implements MembersInjector<ProgramFilterFragment> {
  public ProgramFilterFragmentMembersInjector() {
  }

  @Override
  public void injectMembers(ProgramFilterFragment instance) {
    // Fields are assigned through the static inject methods.
  }

  /**
   * ProgramListFragmentMembersInjector has a matching method for the same type, so giving both
   * fragments the same ProgramCommunicator object lets them share it.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramFilterFragment.programCommunicator")
  public static void injectProgramCommunicator(ProgramFilterFragment instance,
      ProgramCommunicator programCommunicator) {
    instance.programCommunicator = programCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramFilterFragment.navigator")
  public static void injectNavigator(ProgramFilterFragment instance, SessionsNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramFilterFragment.dateProvider")
  public static void injectDateProvider(ProgramFilterFragment instance, TimeProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }
}
