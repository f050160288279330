package com.dravono.apps.feature.people.edit.fragment;

import fileshare.FileProviderUriGenerator;
import app.people.di.ProfileRelay;
import app.tempfile.TempFileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns Dagger-supplied values into EditGeneralInfoFragment fields. They must remain visible
 * from this package for these writes to compile.
 */
@DaggerGenerated
@QualifierMetadata
public final class EditGeneralInfoFragmentMembersInjector implements MembersInjector<EditGeneralInfoFragment> {
  /**
   * Plain assignment with no null check. A later call replaces the earlier value.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.uriGenerator")
  public static void injectUriGenerator(EditGeneralInfoFragment instance,
      FileProviderUriGenerator uriGenerator) {
    instance.uriGenerator = uriGenerator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.tmpFileManager")
  public static void injectTmpFileManager(EditGeneralInfoFragment instance,
      TempFileManager tmpFileManager) {
    instance.tmpFileManager = tmpFileManager;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.communicator")
  public static void injectCommunicator(EditGeneralInfoFragment instance,
      ProfileRelay communicator) {
    instance.communicator = communicator;
  }
}
