/*
 * Sets the navigator field on a BrileDorProductFragment during dependency injection. Only the
 * static injectNavigator does this; calling injectMembers throws UnsupportedOperationException.
 */
package com.dravono.apps.feature.briledor.product;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrileDorProductFragmentMembersInjector implements MembersInjector<BrileDorProductFragment> {
  @Override
  public void injectMembers(BrileDorProductFragment instance) {
    // Field injection goes through injectNavigator only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.product.MyProductsFragment.navigator")
  public static void injectNavigator(BrileDorProductFragment instance, BrileDorNavigator navigator) {
    // Writes the field directly from another class, so the field cannot be private in
    // BrileDorProductFragment.
    instance.navigator = navigator;
  }
}
