/*
 * Dagger members injector for BrileDorBravanoFragment. Its static injectNavigator writes a
 * BrileDorNavigator into the fragment's navigator field, so that field must stay visible from this
 * package.
 */
package com.dravono.apps.feature.briledor.exhibitor;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrileDorBravanoFragmentMembersInjector implements MembersInjector<BrileDorBravanoFragment> {
  @Override
  public void injectMembers(BrileDorBravanoFragment instance) {
    // Members are injected through the static methods below.
  }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.exhibitor.BrileDorBravanoFragment.navigator")
    public static void injectNavigator(BrileDorBravanoFragment instance, BrileDorNavigator navigator) {
        // A plain field assignment with no null check: whatever navigator is passed is stored,
        // replacing any earlier value.
        instance.navigator = navigator;
    }
}
