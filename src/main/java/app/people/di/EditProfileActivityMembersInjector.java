/*
 * Fills the two injected fields of an EditProfileActivity from providers handed in at
 * construction. injectMembers asks each provider for one value and passes it to the matching
 * static setter, which writes the activity field directly.
 */
package app.people.di;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.feature.people.edit.EditProfileActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * These methods assign the activity's fields directly from another package.
 * EditProfileActivity.communicator and stringResourceProvider must therefore stay public, and
 * renaming either also means updating its InjectedFieldSignature.
 */
@DaggerGenerated
@QualifierMetadata
public final class EditProfileActivityMembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Asked once per injectMembers call, so whether repeated injections share one relay is decided
   * by this provider, not here.
   */
  private final Provider<ProfileRelay> communicatorProvider;

  private final Provider<ResourceWrapper> stringResourceProviderProvider;

  public EditProfileActivityMembersInjector(Provider<ProfileRelay> communicatorProvider, Provider<ResourceWrapper> stringResourceProviderProvider) {
    this.communicatorProvider = communicatorProvider;
    this.stringResourceProviderProvider = stringResourceProviderProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The relay is fetched and set before the string wrapper is fetched; if the second provider
    // throws, the activity keeps the relay but gets no wrapper.
    injectCommunicator(instance, communicatorProvider.get());
    injectStringResourceProvider(instance, stringResourceProviderProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.EditProfileActivity.communicator")
  public static void injectCommunicator(EditProfileActivity instance,
      ProfileRelay communicator) {
    // Overwrites any earlier value, so calling injectMembers twice replaces both fields.
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.EditProfileActivity.stringResourceProvider")
  public static void injectStringResourceProvider(EditProfileActivity instance,
      ResourceWrapper stringResourceProvider) {
    instance.stringResourceProvider = stringResourceProvider;
  }
}
