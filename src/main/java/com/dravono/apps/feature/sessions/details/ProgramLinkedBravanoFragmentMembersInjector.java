/*
 * Sets the SessionsNavigator on a ProgramLinkedBravanoFragment by writing its navigator field from
 * the static injectNavigator method.
 */
package com.dravono.apps.feature.sessions.details;

import com.dravono.apps.feature.sessions.SessionsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramLinkedBravanoFragmentMembersInjector implements MembersInjector<ProgramLinkedBravanoFragment> {
  @Override
  public void injectMembers(ProgramLinkedBravanoFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragment.navigator")
  public static void injectNavigator(ProgramLinkedBravanoFragment instance,
      SessionsNavigator navigator) {
    // There is no null check and no guard against repeat calls, so the last navigator passed in is
    // the one that stays in the field.
    instance.navigator = navigator;
  }
}
