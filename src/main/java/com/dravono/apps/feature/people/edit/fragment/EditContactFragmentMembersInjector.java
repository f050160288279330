/*
 * Fills one field of the fragment. injectMembers reads the provider and passes the value to the
 * static injectCommunicator, which assigns the field directly.
 */
package com.dravono.apps.feature.people.edit.fragment;

import app.people.di.ProfileRelay;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the communicator field, which must stay visible from this package for the assignment
 * to compile.
 */
@DaggerGenerated
@QualifierMetadata
public final class EditContactFragmentMembersInjector implements MembersInjector<EditContactFragment> {
  private final Provider<ProfileRelay> communicatorProvider;

  public EditContactFragmentMembersInjector(Provider<ProfileRelay> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(EditContactFragment instance) {
    // The provider is read on every call. If the same fragment is injected again, its relay may be
    // replaced, depending on how ProfileRelay is bound.
    injectCommunicator(instance, communicatorProvider.get());
  }

  /**
   * The string must name the field exactly. Renaming the field without updating it leaves this
   * metadata out of step with the class.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditContactFragment.communicator")
  public static void injectCommunicator(EditContactFragment instance, ProfileRelay communicator) {
    instance.communicator = communicator;
  }
}
