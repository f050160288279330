/*
 * Completes an EditGeneralInfoFragment after construction by assigning three fields: a
 * FileProviderUriGenerator, a TempFileManager and a ProfileRelay. injectMembers pulls one value
 * from each stored provider, in that order, and passes it to the matching static helper. Each
 * helper is a single field write, tied by its @InjectedFieldSignature to the field it sets. The
 * constructor only stores the providers, so nothing is resolved until injectMembers runs.
 */
package com.dravono.apps.feature.people.edit.fragment;

import fileshare.FileProviderUriGenerator;
import app.people.di.ProfileRelay;
import app.tempfile.TempFileManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EditGeneralInfoFragmentMembersInjector implements MembersInjector<EditGeneralInfoFragment> {
  private final Provider<FileProviderUriGenerator> uriGeneratorProvider;

  private final Provider<TempFileManager> tmpFileManagerProvider;

  private final Provider<ProfileRelay> communicatorProvider;

  public EditGeneralInfoFragmentMembersInjector(Provider<FileProviderUriGenerator> uriGeneratorProvider, Provider<TempFileManager> tmpFileManagerProvider, Provider<ProfileRelay> communicatorProvider) {
    this.uriGeneratorProvider = uriGeneratorProvider;
    this.tmpFileManagerProvider = tmpFileManagerProvider;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(EditGeneralInfoFragment instance) {
    // Each provider is asked once per injectMembers call. If one throws, the fields set before it
    // keep their new values and the later ones are left untouched.
    injectUriGenerator(instance, uriGeneratorProvider.get());
    injectTmpFileManager(instance, tmpFileManagerProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.uriGenerator")
  public static void injectUriGenerator(EditGeneralInfoFragment instance,
      FileProviderUriGenerator uriGenerator) {
    // Replaces any earlier value. The fragment field must be visible to this package for this
    // direct write to compile.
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
