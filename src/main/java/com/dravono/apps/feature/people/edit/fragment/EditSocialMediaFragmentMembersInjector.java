/*
 * Sets the single dependency of an EditSocialMediaFragment. injectMembers asks the stored provider
 * for a ProfileRelay and writes it into the fragment's communicator field through
 * injectCommunicator.
 */
package com.dravono.apps.feature.people.edit.fragment;

import app.people.di.ProfileRelay;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EditSocialMediaFragmentMembersInjector implements MembersInjector<EditSocialMediaFragment> {
  private final Provider<ProfileRelay> communicatorProvider;

  public EditSocialMediaFragmentMembersInjector(Provider<ProfileRelay> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(EditSocialMediaFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment.communicator")
  public static void injectCommunicator(EditSocialMediaFragment instance, ProfileRelay communicator) {
    instance.communicator = communicator;
  }
}
