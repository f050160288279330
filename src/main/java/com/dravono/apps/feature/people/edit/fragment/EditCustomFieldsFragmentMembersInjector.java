/*
 * Injects three dependencies into an EditCustomFieldsFragment that has already been built. For
 * each of ErrorMessageMapper, ImageSelector and ProfileRelay, injectMembers asks the matching
 * provider for a value and passes it to a static helper. That helper writes the fragment field
 * named in its @InjectedFieldSignature. The helpers are public and static, so the same assignment
 * can be made without a provider. They need the target fields to be reachable from this package.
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
public final class EditCustomFieldsFragmentMembersInjector implements MembersInjector<EditCustomFieldsFragment> {
  private final Provider<ErrorMessageMapper> exceptionHandlerProvider;

  private final Provider<ImageSelector> imageSelectorProvider;

  private final Provider<ProfileRelay> communicatorProvider;

  public EditCustomFieldsFragmentMembersInjector(Provider<ErrorMessageMapper> exceptionHandlerProvider, Provider<ImageSelector> imageSelectorProvider, Provider<ProfileRelay> communicatorProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.imageSelectorProvider = imageSelectorProvider;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(EditCustomFieldsFragment instance) {
    // The order is exceptionHandler, imageSelector, communicator. A provider that throws leaves
    // the later fields unassigned, while the earlier ones stay set.
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment.exceptionHandler")
  public static void injectExceptionHandler(EditCustomFieldsFragment instance,
      ErrorMessageMapper exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment.imageSelector")
  public static void injectImageSelector(EditCustomFieldsFragment instance,
      ImageSelector imageSelector) {
    // Plain assignment with no null check, so passing null clears the field.
    instance.imageSelector = imageSelector;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment.communicator")
  public static void injectCommunicator(EditCustomFieldsFragment instance,
      ProfileRelay communicator) {
    instance.communicator = communicator;
  }
}
