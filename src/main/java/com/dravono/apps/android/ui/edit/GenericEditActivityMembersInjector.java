/*
 * Sets the ContactRepository on a GenericEditActivity through the static injectUserRepository
 * method, which writes straight into the activity's userRepository field.
 */
package com.dravono.apps.android.ui.edit;

import com.dravono.apps.core.data.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GenericEditActivityMembersInjector implements MembersInjector<GenericEditActivity> {
  public GenericEditActivityMembersInjector() {
  }

  @Override
  public void injectMembers(GenericEditActivity instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.edit.GenericEditActivity.userRepository")
  public static void injectUserRepository(GenericEditActivity instance,
      ContactRepository userRepository) {
    // The field is assigned directly from this class, so it cannot be private in
    // GenericEditActivity. A null argument is stored as is.
    instance.userRepository = userRepository;
  }
}
