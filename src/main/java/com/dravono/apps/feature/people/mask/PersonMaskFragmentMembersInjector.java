/*
 * Injects a MaskStore into PersonMaskFragment: injectMembers asks the provider once per call and
 * hands the result to the static setter, which writes the fragment's field.
 */
package com.dravono.apps.feature.people.mask;

import com.dravono.apps.feature.people.person.MaskStore;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonMaskFragmentMembersInjector implements MembersInjector<PersonMaskFragment> {
  private final Provider<MaskStore> maskedPersonCommunicatorProvider;

  // Keeps the provider unresolved until injectMembers runs.
  public PersonMaskFragmentMembersInjector(Provider<MaskStore> maskedPersonCommunicatorProvider) {
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
  }

  @Override
  public void injectMembers(PersonMaskFragment instance) {
    // Each injection fetches the store anew; whether it is the same instance depends on the
    // provider's binding.
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
  }

  // Assigns the MaskStore field directly, so it must stay non-private; PersonFragment receives its
  // MaskStore the same way.
  @InjectedFieldSignature("com.dravono.apps.feature.people.mask.PersonMaskFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(PersonMaskFragment instance,
      MaskStore maskedPersonCommunicator) {
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }
}
