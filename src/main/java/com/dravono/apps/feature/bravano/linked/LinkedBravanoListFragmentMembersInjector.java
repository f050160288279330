/*
 * Sets the filterCommunicator field of a LinkedBravanoListFragment to a given FilterStateRelays.
 * The static injectFilterCommunicator does the assignment, and its annotation names the field it
 * writes.
 */
package com.dravono.apps.feature.bravano.linked;

import com.dravono.apps.core.ui.base.filter.FilterStateRelays;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedBravanoListFragmentMembersInjector implements MembersInjector<LinkedBravanoListFragment> {
  @Override
  public void injectMembers(LinkedBravanoListFragment instance) {
    // Injection goes through injectFilterCommunicator.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.linked.LinkedBravanoListFragment.filterCommunicator")
  public static void injectFilterCommunicator(LinkedBravanoListFragment instance, FilterStateRelays filterCommunicator
  ) {
    // This is a plain field write from another class, so the field cannot be private, and each
    // call replaces the value it held.
    instance.filterCommunicator = filterCommunicator;
  }
}
