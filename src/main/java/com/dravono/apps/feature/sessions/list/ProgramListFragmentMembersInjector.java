/*
 * Lets dependency injection give a ProgramListFragment its ProgramCommunicator and
 * FilterStateRelays. Each static method assigns one argument directly to the matching field. The
 * two calls are independent, and either can run first.
 */
package com.dravono.apps.feature.sessions.list;

import com.dravono.apps.core.ui.base.filter.FilterStateRelays;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramListFragmentMembersInjector implements MembersInjector<ProgramListFragment> {
  public ProgramListFragmentMembersInjector() {
  }

  @Override
  public void injectMembers(ProgramListFragment instance) {
    // Fields are assigned through the static inject methods.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramListFragment.programCommunicator")
  public static void injectProgramCommunicator(ProgramListFragment instance,
      ProgramCommunicator programCommunicator) {
    instance.programCommunicator = programCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramListFragment.filterCommunicator")
  public static void injectFilterCommunicator(ProgramListFragment instance,
      FilterStateRelays filterCommunicator) {
    // A null value is stored as given; nothing here rejects it.
    instance.filterCommunicator = filterCommunicator;
  }
}
