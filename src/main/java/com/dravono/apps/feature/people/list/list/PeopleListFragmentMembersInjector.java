/*
 * Fills three fields of PeopleListFragment: preferences, navigator and filter-state relays.
 * injectMembers asks each provider once per call, in that order, and passes the result to a static
 * setter. The setters can also be called directly with ready values.
 */
package com.dravono.apps.feature.people.list.list;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.ui.base.filter.FilterStateRelays;
import com.dravono.apps.feature.people.PeopleNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the injected fields by direct assignment, so they must stay non-private and reachable
 * from this package.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleListFragmentMembersInjector implements MembersInjector<PeopleListFragment> {
  // Providers are read on every injectMembers call, so injecting twice may assign different
  // instances.
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<PeopleNavigator> navigatorProvider;

  private final Provider<FilterStateRelays> filterCommunicatorProvider;

  // Only stores the providers; nothing is resolved until injectMembers.
  public PeopleListFragmentMembersInjector(Provider<PreferencesManager> preferenceManagerProvider, Provider<PeopleNavigator> navigatorProvider, Provider<FilterStateRelays> filterCommunicatorProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.filterCommunicatorProvider = filterCommunicatorProvider;
  }

  @Override
  public void injectMembers(PeopleListFragment instance) {
    // Preferences are injected first, then the navigator, then the filter relays.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFilterCommunicator(instance, filterCommunicatorProvider.get());
  }

  // The signature string names the field assigned below; renaming that field in PeopleListFragment
  // means this text must change with it.
  @InjectedFieldSignature("com.dravono.apps.feature.people.list.list.PeopleListFragment.preferenceManager")
  public static void injectPreferenceManager(PeopleListFragment instance,
      PreferencesManager preferenceManager) {
    instance.preferencesManager = preferenceManager;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.list.list.PeopleListFragment.navigator")
  public static void injectNavigator(PeopleListFragment instance, PeopleNavigator navigator) {
    // Overwrites any navigator already set; the value is stored without a null check.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.list.list.PeopleListFragment.filterCommunicator")
  public static void injectFilterCommunicator(PeopleListFragment instance,
      FilterStateRelays filterCommunicator) {
    // Same plain assignment for the filter relays.
    instance.filterCommunicator = filterCommunicator;
  }
}
