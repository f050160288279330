/*
 * Fills five fields of an already created MapIndoorsActivity: the view model factory, location
 * manager factory, navigator, user position repository and permission checker. The constructor
 * stores one provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static inject method, which assigns the activity field directly. Each static method
 * sets one field and can be called without an injector instance.
 */
package com.dravono.apps.maps;

import com.dravono.apps.maps.positioning.LocationManagerFactory;
import com.dravono.apps.maps.positioning.UserPositionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.prompts.PermissionChecker;

@DaggerGenerated
@QualifierMetadata
public final class MapIndoorsActivityMembersInjector implements MembersInjector<MapIndoorsActivity> {
  private final Provider<MapViewModel.MapViewModelFactory> mapViewModelFactoryProvider;

  private final Provider<LocationManagerFactory> iaLocationManagerFactoryProvider;

  private final Provider<MapNavigator> navigatorProvider;

  private final Provider<UserPositionRepository> userPositionRepositoryProvider;

  private final Provider<PermissionChecker> permissionsAskingBlockedValidatorProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs, so the values are obtained
   * at injection time, not when the injector is built.
   */
  public MapIndoorsActivityMembersInjector(
      Provider<MapViewModel.MapViewModelFactory> mapViewModelFactoryProvider,
      Provider<LocationManagerFactory> iaLocationManagerFactoryProvider,
      Provider<MapNavigator> navigatorProvider,
      Provider<UserPositionRepository> userPositionRepositoryProvider,
      Provider<PermissionChecker> permissionsAskingBlockedValidatorProvider) {
    this.mapViewModelFactoryProvider = mapViewModelFactoryProvider;
    this.iaLocationManagerFactoryProvider = iaLocationManagerFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPositionRepositoryProvider = userPositionRepositoryProvider;
    this.permissionsAskingBlockedValidatorProvider = permissionsAskingBlockedValidatorProvider;
  }

  @Override
  public void injectMembers(MapIndoorsActivity instance) {
    // Each provider is read once per call, in a fixed order. Calling injectMembers again asks
    // every provider again and overwrites all five fields.
    injectMapViewModelFactory(instance, mapViewModelFactoryProvider.get());
    injectIaLocationManagerFactory(instance, iaLocationManagerFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUserPositionRepository(instance, userPositionRepositoryProvider.get());
    injectPermissionsAskingBlockedValidator(instance, permissionsAskingBlockedValidatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.mapViewModelFactory")
  public static void injectMapViewModelFactory(MapIndoorsActivity instance,
      MapViewModel.MapViewModelFactory mapViewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package; a null argument
    // is stored as is, with no check.
    instance.mapViewModelFactory = mapViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.iaLocationManagerFactory")
  public static void injectIaLocationManagerFactory(MapIndoorsActivity instance,
      LocationManagerFactory iaLocationManagerFactory) {
    instance.iaLocationManagerFactory = iaLocationManagerFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.navigator")
  public static void injectNavigator(MapIndoorsActivity instance, MapNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.userPositionRepository")
  public static void injectUserPositionRepository(MapIndoorsActivity instance,
      UserPositionRepository userPositionRepository) {
    instance.userPositionRepository = userPositionRepository;
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.permissionsAskingBlockedValidator")
  public static void injectPermissionsAskingBlockedValidator(MapIndoorsActivity instance,
      PermissionChecker permissionsAskingBlockedValidator) {
    // The parameter is typed PermissionChecker; the string in @InjectedFieldSignature names the
    // activity field it fills.
    instance.permissionsAskingBlockedValidator = permissionsAskingBlockedValidator;
  }
}
