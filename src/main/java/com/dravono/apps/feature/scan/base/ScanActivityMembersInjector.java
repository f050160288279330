/*
 * Sets ScanActivity's scanCommunicator field for Dagger. The work is done by
 * injectScanCommunicator, a plain field assignment that must run before the activity reads the
 * field.
 */
package com.dravono.apps.feature.scan.base;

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
public final class ScanActivityMembersInjector implements MembersInjector<ScanActivity> {
  public ScanActivityMembersInjector() {
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // Members are injected through the static methods below.
  }

  // Overwrites any previous value, and passing null leaves the field null.
  @InjectedFieldSignature("com.dravono.apps.feature.scan.base.ScanActivity.scanCommunicator")
  public static void injectScanCommunicator(ScanActivity instance, OCRCommunicator scanCommunicator) {
    instance.scanCommunicator = scanCommunicator;
  }
}
