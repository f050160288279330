/*
 * Fills the meetingViewModelFactory field of a DirectionsPickerFragment after the fragment already
 * exists, instead of passing it through a constructor. injectMembers() resolves the provider at
 * the moment of injection and hands the result to the static injector, which writes the field
 * directly.
 */
package com.dravono.apps.maps.route;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DirectionsPickerFragmentMembersInjector implements MembersInjector<DirectionsPickerFragment> {
  private final Provider<DirectionsPickerViewModel.DirectionsPickerViewModelFactory> meetingViewModelFactoryProvider;

  public DirectionsPickerFragmentMembersInjector(
      Provider<DirectionsPickerViewModel.DirectionsPickerViewModelFactory> meetingViewModelFactoryProvider) {
    this.meetingViewModelFactoryProvider = meetingViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DirectionsPickerFragment instance) {
    injectMeetingViewModelFactory(instance, 
        meetingViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.maps.route.DirectionsPickerFragment.meetingViewModelFactory")
  public static void injectMeetingViewModelFactory(
      DirectionsPickerFragment instance,
      DirectionsPickerViewModel.DirectionsPickerViewModelFactory meetingViewModelFactory) {
    // The field is written directly from another class, so it cannot be private; calling
    // injectMembers() again overwrites the earlier value.
    instance.meetingViewModelFactory = meetingViewModelFactory;
  }
}
