/*
 * Dagger members injector for SortModeFragment. injectMembers sets nothing, so communicator is set
 * only by calling injectCommunicator with the fragment and a ContactsSortManager.
 */
package com.dravono.apps.android.ui.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SortModeFragmentMembersInjector implements MembersInjector<SortModeFragment> {
  @Override
  public void injectMembers(SortModeFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.contacts.SortModeFragment.communicator")
  public static void injectCommunicator(SortModeFragment instance,
      ContactsSortManager communicator) {
    // A null argument is stored as is.
    instance.communicator = communicator;
  }
}
