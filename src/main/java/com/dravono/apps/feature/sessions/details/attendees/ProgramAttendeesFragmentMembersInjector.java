/*
 * Lets dependency injection hand a ProgramAttendeesFragment its SessionsNavigator. injectNavigator
 * writes the given navigator straight into the fragment's navigator field, so that field cannot be
 * private.
 */
package com.dravono.apps.feature.sessions.details.attendees;

import com.dravono.apps.feature.sessions.SessionsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramAttendeesFragmentMembersInjector implements MembersInjector<ProgramAttendeesFragment> {
  public ProgramAttendeesFragmentMembersInjector() {
  }

  @Override
  public void injectMembers(ProgramAttendeesFragment instance) {
    // Fields are assigned through the static inject methods.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragment.navigator")
  public static void injectNavigator(ProgramAttendeesFragment instance, SessionsNavigator navigator) {
    // The navigator is stored exactly as passed, with no null check.
    instance.navigator = navigator;
  }
}
