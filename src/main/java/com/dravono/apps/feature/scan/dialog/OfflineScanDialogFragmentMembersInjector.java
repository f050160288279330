/*
 * Sets OfflineScanDialogFragment's communicator field for Dagger. The single static method is a
 * direct assignment with no null check. The dialog gets the same OCRCommunicator type that
 * OCRFragment and ScanActivity receive, so any sharing among them depends on how that binding is
 * provided.
 */
package com.dravono.apps.feature.scan.dialog;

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
public final class OfflineScanDialogFragmentMembersInjector implements MembersInjector<OfflineScanDialogFragment> {
  public OfflineScanDialogFragmentMembersInjector() {
  }

  @Override
  public void injectMembers(OfflineScanDialogFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.dialog.OfflineScanDialogFragment.communicator")
  public static void injectCommunicator(OfflineScanDialogFragment instance,
      OCRCommunicator communicator) {
    instance.communicator = communicator;
  }
}
