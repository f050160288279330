/*
 * Dagger members injector for BrileDorExportDialogFragment. injectDownloadManager stores a
 * DownloadHelper in the fragment's downloadManager field.
 */
package com.dravono.apps.feature.briledor.export;

import app.platform.DownloadHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrileDorExportDialogFragmentMembersInjector implements MembersInjector<BrileDorExportDialogFragment> {
  @Override
  public void injectMembers(BrileDorExportDialogFragment instance) {
    // Members are injected through the static methods below.
  }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.export.BrileDorExportDialogFragment.downloadManager")
    public static void injectDownloadManager(BrileDorExportDialogFragment instance,
            DownloadHelper downloadManager) {
        // The name says downloadManager, but the stored type is DownloadHelper; the assignment
        // overwrites any earlier value and does not check for null.
        instance.downloadManager = downloadManager;
    }
}
