/*
 * Fills two fields of an ExhibitorProductsFragment that already exists: a FilterStateRelays and an
 * ExhibitorNavigator. injectMembers resolves each provider once per call and passes the value to a
 * static helper that performs one field write, so neither field may be private.
 */
package com.dravono.apps.feature.bravano.products;

import com.dravono.apps.core.ui.base.filter.FilterStateRelays;
import com.dravono.apps.feature.bravano.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExhibitorProductsFragmentMembersInjector implements MembersInjector<ExhibitorProductsFragment> {
  private final Provider<FilterStateRelays> filterCommunicatorProvider;

  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorProductsFragmentMembersInjector(Provider<FilterStateRelays> filterCommunicatorProvider,
      Provider<ExhibitorNavigator> navigatorProvider) {
    this.filterCommunicatorProvider = filterCommunicatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorProductsFragment instance) {
    // Each call asks both providers again, so re-injecting the same fragment replaces both fields
    // with the providers' current results.
    injectFilterCommunicator(instance, filterCommunicatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.products.ExhibitorProductsFragment.filterCommunicator")
  public static void injectFilterCommunicator(ExhibitorProductsFragment instance,
      FilterStateRelays filterCommunicator) {
    // The value is written to the fragment's filterController field, so the fragment must declare
    // that field with a type that accepts a FilterStateRelays.
    instance.filterController = filterCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.products.ExhibitorProductsFragment.navigator")
  public static void injectNavigator(ExhibitorProductsFragment instance,
      ExhibitorNavigator navigator) {
    instance.navigator = navigator;
  }
}
