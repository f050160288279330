/*
 * Sets the navigator field of an ExhibitorFragment. injectNavigator writes the given
 * ExhibitorNavigator straight into the field, so that field cannot be private. injectMembers
 * changes nothing on the fragment.
 */
package com.dravono.apps.feature.bravano.details;

import com.dravono.apps.feature.bravano.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExhibitorFragmentMembersInjector implements MembersInjector<ExhibitorFragment> {
  @Override
  public void injectMembers(ExhibitorFragment instance) {
    // Injection goes through the static injectNavigator below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.details.ExhibitorFragment.navigator")
  public static void injectNavigator(ExhibitorFragment instance,
      ExhibitorNavigator navigator) {
    // A later call replaces any earlier navigator, and a null argument is stored as given.
    instance.navigator = navigator;
  }
}
