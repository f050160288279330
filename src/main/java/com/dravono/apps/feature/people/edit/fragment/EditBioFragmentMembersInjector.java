/*
 * Fills the dependency fields of an EditBioFragment after the fragment exists. injectMembers
 * resolves an ErrorMessageMapper, an ImageSelector and a ProfileRelay from the stored providers
 * and writes each into its field through a static helper. The helpers assign the fragment's fields
 * directly, so those fields must stay visible to this package. Each @InjectedFieldSignature value
 * names the exact field its helper writes.
 */
package com.dravono.apps.feature.people.edit.fragment;

import app.resources2.ErrorMessageMapper;
import app.people.di.ProfileRelay;
import com.dravono.apps.core.ui.utils.ImageSelector;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EditBioFragmentMembersInjector implements MembersInjector<EditBioFragment> {
  private final Provider<ErrorMessageMapper> exceptionHandlerProvider;

  private final Provider<ImageSelector> imageSelectorProvider;

  private final Provider<ProfileRelay> communicatorProvider;

  public EditBioFragmentMembersInjector(Provider<ErrorMessageMapper> exceptionHandlerProvider, Provider<ImageSelector> imageSelectorProvider, Provider<ProfileRelay> communicatorProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.imageSelectorProvider = imageSelectorProvider;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(EditBioFragment instance) {
    // Fields are set in a fixed order. If a provider throws, the fields set before it keep their
    // new values and the rest stay as they were.
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditBioFragment.exceptionHandler")
  public static void injectExceptionHandler(EditBioFragment instance,
      ErrorMessageMapper exceptionHandler) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces all three
    // fields.
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditBioFragment.imageSelector")
  public static void injectImageSelector(EditBioFragment instance, ImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditBioFragment.communicator")
  public static void injectCommunicator(EditBioFragment instance, ProfileRelay communicator) {
    instance.communicator = communicator;
  }
}
