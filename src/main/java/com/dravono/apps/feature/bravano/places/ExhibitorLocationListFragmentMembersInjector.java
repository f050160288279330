/*
 * Fills two fields of an ExhibitorLocationListFragment that already exists: the factory it uses to
 * build ExhibitorLocationViewModel instances and its ExhibitorNavigator. injectMembers resolves
 * each provider once per call and passes the value to a static helper that writes one field, so
 * both fields must stay non-private. The helpers can also be called alone with values already in
 * hand.
 */
package com.dravono.apps.feature.bravano.places;

import com.dravono.apps.feature.bravano.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExhibitorLocationListFragmentMembersInjector implements MembersInjector<ExhibitorLocationListFragment> {
  /**
   * Provides a factory rather than a view model, so the fragment can build its view model later
   * from an ExhibitorLocationInitData it has only at that time.
   */
  private final Provider<ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory> locationViewModelFactoryProvider;

  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorLocationListFragmentMembersInjector(
      Provider<ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory> locationViewModelFactoryProvider,
      Provider<ExhibitorNavigator> navigatorProvider) {
    this.locationViewModelFactoryProvider = locationViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorLocationListFragment instance) {
    // Each helper touches only its own field, so the two writes are independent and their order
    // changes nothing once injectMembers returns.
    injectLocationViewModelFactory(instance, locationViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.places.ExhibitorLocationListFragment.locationViewModelFactory")
  public static void injectLocationViewModelFactory(ExhibitorLocationListFragment instance,
      ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory locationViewModelFactory) {
    instance.locationViewModelFactory = locationViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.places.ExhibitorLocationListFragment.navigator")
  public static void injectNavigator(ExhibitorLocationListFragment instance,
      ExhibitorNavigator navigator) {
    instance.navigator = navigator;
  }
}
