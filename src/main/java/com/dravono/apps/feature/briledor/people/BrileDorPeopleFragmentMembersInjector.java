/*
 * Sets the navigator field on a BrileDorPeopleFragment during dependency injection. The static
 * injectNavigator does the work, and calling injectMembers on an instance throws
 * UnsupportedOperationException.
 */
package com.dravono.apps.feature.briledor.people;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrileDorPeopleFragmentMembersInjector implements MembersInjector<BrileDorPeopleFragment> {
  @Override
  public void injectMembers(BrileDorPeopleFragment instance) {
    // Field injection goes through injectNavigator only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.people.MyConnectionsFragment.navigator")
  public static void injectNavigator(BrileDorPeopleFragment instance, BrileDorNavigator navigator) {
    // Assigns the given navigator as is, with no null check, so passing null leaves the field
    // null.
    instance.navigator = navigator;
  }
}
