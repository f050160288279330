/*
 * Writes the communicator field of a FilterFragment through one static setter, and the same
 * FilterStateRelays type feeds the filter sheet's filterCommunicator field.
 */
package com.dravono.apps.core.ui.base.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FilterFragmentMembersInjector implements MembersInjector<FilterFragment> {
  public FilterFragmentMembersInjector() {
  }

  /**
   * Assigns without checks, so a null relay is stored as given.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.filter.FilterFragment.communicator")
  public static void setCommunicator(FilterFragment instance, FilterStateRelays communicator) {
    instance.communicator = communicator;
  }

  public void injectMembers(FilterFragment instance) {
  }
}
