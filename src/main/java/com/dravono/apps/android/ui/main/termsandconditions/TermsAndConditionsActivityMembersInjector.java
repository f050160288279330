/*
 * Sets the TermsAndConditionsViewModelFactory that a TermsAndConditionsActivity uses, through the
 * static injectTermsAndConditionsViewModelFactory method, which writes the activity's field
 * directly.
 */
package com.dravono.apps.android.ui.main.termsandconditions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsActivityMembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  public TermsAndConditionsActivityMembersInjector() {
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity.termsAndConditionsViewModelFactory")
  public static void injectTermsAndConditionsViewModelFactory(TermsAndConditionsActivity instance,
      TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory termsAndConditionsViewModelFactory) {
    // The value has the nested TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory
    // type, such as the adapter that TermsAndConditionsViewModelFactoryImpl.createProvider
    // supplies. Null is stored unchecked, and the field cannot be private.
    instance.termsAndConditionsViewModelFactory = termsAndConditionsViewModelFactory;
  }
}
