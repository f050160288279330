/*
 * Assigns a ScanNavigator to the navigator field of an OfflineScanDetailsFragment, as part of
 * Dagger's members-injection step.
 */
package com.dravono.apps.feature.scan.offline.details;

import com.dravono.apps.feature.scan.ScanNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfflineScanDetailsFragmentMembersInjector implements MembersInjector<OfflineScanDetailsFragment> {
  @Override
  public void injectMembers(OfflineScanDetailsFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.offline.details.OfflineScanDetailsFragment.navigator")
  public static void injectNavigator(OfflineScanDetailsFragment instance, ScanNavigator navigator) {
    // This is a direct field write with no null check, so a null navigator is stored as it is, and
    // a later call replaces the earlier value.
    instance.navigator = navigator;
  }
}
