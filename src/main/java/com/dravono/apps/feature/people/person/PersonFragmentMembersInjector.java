/*
 * Fills three fields of an existing PersonFragment instance: a PeopleNavigator, a DownloadHelper
 * and a MaskStore. injectMembers resolves each provider and hands the value to a matching static
 * method that assigns the field directly, so those fields must be accessible from this package.
 * The static methods also let other code set one field at a time.
 */
package com.dravono.apps.feature.people.person;

import app.platform.DownloadHelper;
import com.dravono.apps.feature.people.PeopleNavigator;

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
public final class PersonFragmentMembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<PeopleNavigator> peopleNavigatorProvider;

  private final Provider<DownloadHelper> downloadManagerProvider;

  private final Provider<MaskStore> maskedPersonCommunicatorProvider;

  public PersonFragmentMembersInjector(Provider<PeopleNavigator> peopleNavigatorProvider, Provider<DownloadHelper> downloadManagerProvider, Provider<MaskStore> maskedPersonCommunicatorProvider) {
    this.peopleNavigatorProvider = peopleNavigatorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    // Fields are set in this order; if a later provider throws, the earlier fields stay assigned
    // and the rest keep their previous values. Calling this again replaces all three with fresh
    // provider values.
    injectPeopleNavigator(instance, peopleNavigatorProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.person.PersonFragment.peopleNavigator")
  public static void injectPeopleNavigator(PersonFragment instance,
      PeopleNavigator peopleNavigator) {
    instance.peopleNavigator = peopleNavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.person.PersonFragment.downloadManager")
  public static void injectDownloadManager(PersonFragment instance,
      DownloadHelper downloadManager) {
    instance.downloadManager = downloadManager;
  }

  // The MaskStore here is the type MaskStoreFactory builds, and the fragment receives it in the
  // field named maskedPersonCommunicator.
  @InjectedFieldSignature("com.dravono.apps.feature.people.person.PersonFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(PersonFragment instance,
      MaskStore maskedPersonCommunicator) {
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }
}
