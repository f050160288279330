/*
 * Sets OCRFragment's communicator and navigator fields for Dagger through two independent static
 * assignments. The communicator has the same OCRCommunicator type that ScanActivity and
 * OfflineScanDialogFragment receive, so the scope of its binding decides whether these screens
 * share one object.
 */
package com.dravono.apps.feature.scan.card.edit;

import com.dravono.apps.feature.scan.ScanNavigator;
import com.dravono.apps.feature.scan.base.OCRCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OCRFragmentMembersInjector implements MembersInjector<OCRFragment> {
  public OCRFragmentMembersInjector() {
  }

  @Override
  public void injectMembers(OCRFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.edit.OCRFragment.communicator")
  public static void injectCommunicator(OCRFragment instance, OCRCommunicator communicator) {
    instance.communicator = communicator;
  }

  // Sets the ScanNavigator. It is independent of injectCommunicator, so call order does not
  // matter.
  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.edit.OCRFragment.navigator")
  public static void injectNavigator(OCRFragment instance, ScanNavigator navigator) {
    instance.navigator = navigator;
  }
}
