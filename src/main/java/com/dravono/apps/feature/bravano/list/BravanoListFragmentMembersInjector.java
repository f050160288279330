/*
 * Fills the dependency of a BravanoListFragment by pulling a FilterStateRelays from a provider and
 * writing it into the fragment. injectMembers asks the provider, and the static helper does the
 * write, so callers holding a value can skip the provider.
 */
package com.dravono.apps.feature.bravano.list;

import com.dravono.apps.core.ui.base.filter.FilterStateRelays;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns filterCommunicator on an BravanoListFragment that already exists. The field must stay
 * non-private because this class writes it directly.
 */
@DaggerGenerated
@QualifierMetadata
public final class BravanoListFragmentMembersInjector implements MembersInjector<BravanoListFragment> {
  private final Provider<FilterStateRelays> filterCommunicatorProvider;

  public BravanoListFragmentMembersInjector(Provider<FilterStateRelays> filterCommunicatorProvider) {
    this.filterCommunicatorProvider = filterCommunicatorProvider;
  }

  @Override
  public void injectMembers(BravanoListFragment instance) {
    // The provider is asked anew on every injection, so the fragment receives whatever that
    // provider hands out at that moment.
    injectFilterCommunicator(instance, filterCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.list.BravanoListFragment.filterCommunicator")
  public static void injectFilterCommunicator(BravanoListFragment instance,
      FilterStateRelays filterCommunicator) {
    instance.filterCommunicator = filterCommunicator;
  }
}
