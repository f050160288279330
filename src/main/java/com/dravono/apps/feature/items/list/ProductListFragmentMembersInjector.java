/*
 * Supplies a ProductListFragment with its FilterStateRelays by writing the filterCommunicator
 * field directly from injectFilterCommunicator, while injectMembers makes no change to the
 * fragment.
 */
package com.dravono.apps.feature.items.list;

import com.dravono.apps.core.ui.base.filter.FilterStateRelays;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductListFragmentMembersInjector implements MembersInjector<ProductListFragment> {
  @Override
  public void injectMembers(ProductListFragment instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.items.list.ProductListFragment.filterCommunicator")
  public static void injectFilterCommunicator(ProductListFragment instance, FilterStateRelays filterCommunicator) {
    // Direct assignment needs a field that is not private, and it replaces any value the field
    // held before.
    instance.filterCommunicator = filterCommunicator;
  }
}
