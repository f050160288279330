/*
 * Sets the two injectable fields of a QrCodeScanFragment, its ScanNavigator and its
 * PreferencesManager, through one static method each. The two methods touch different fields, so
 * they can run in either order, and each one simply overwrites its field.
 */
package com.dravono.apps.feature.scan.qrcode;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.feature.scan.ScanNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QrCodeScanFragmentMembersInjector implements MembersInjector<QrCodeScanFragment> {
  @Override
  public void injectMembers(QrCodeScanFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment.navigator")
  public static void injectNavigator(QrCodeScanFragment instance, ScanNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment.preferenceManager")
  public static void injectPreferenceManager(QrCodeScanFragment instance,
      PreferencesManager preferenceManager) {
    // The field on the fragment is spelled preferenceManager, without the s of the type name, and
    // the signature string above must match that exact field name.
    instance.preferenceManager = preferenceManager;
  }
}
