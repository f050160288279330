/*
 * Injects an AppViewModelFactory into the viewModelFactory field of a
 * LocationPermissionBottomSheet after the sheet has been created. The provider is resolved during
 * injectMembers(), not when this injector is built, and the static helper then assigns the value.
 */
package com.dravono.apps.privileges;

import app.viewmodel.AppViewModelFactory;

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
public final class LocationPermissionBottomSheetMembersInjector implements MembersInjector<LocationPermissionBottomSheet> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public LocationPermissionBottomSheetMembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LocationPermissionBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.privileges.LocationPermissionBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(LocationPermissionBottomSheet instance,
      AppViewModelFactory viewModelFactory) {
    // The field is assigned directly from another class, so it must stay non-private; repeated
    // injection replaces the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
