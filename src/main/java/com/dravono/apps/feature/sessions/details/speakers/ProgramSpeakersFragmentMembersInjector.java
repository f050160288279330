/*
 * Lets dependency injection give a ProgramSpeakersFragment its SessionsNavigator. injectNavigator
 * assigns the navigator directly to the fragment's navigator field, so that field must stay
 * visible to this package.
 */
package com.dravono.apps.feature.sessions.details.speakers;

import com.dravono.apps.feature.sessions.SessionsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramSpeakersFragmentMembersInjector implements MembersInjector<ProgramSpeakersFragment> {
  public ProgramSpeakersFragmentMembersInjector() {
  }

  @Override
  public void injectMembers(ProgramSpeakersFragment instance) {
    // Fields are assigned through the static inject methods.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragment.navigator")
  public static void injectNavigator(ProgramSpeakersFragment instance,
      SessionsNavigator navigator) {
    // The value is stored exactly as passed, with no null check.
    instance.navigator = navigator;
  }
}
