/*
 * Assigns a SelectSlotViewModel.SelectSlotViewModelFactory to a SelectSlotFragment's
 * slotViewModelFactory field. injectMembers leaves the fragment unchanged, so the field is filled
 * only through the static injectSlotViewModelFactory.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectSlotFragmentMembersInjector implements MembersInjector<SelectSlotFragment> {
  @Override
  public void injectMembers(SelectSlotFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragment.slotViewModelFactory")
  public static void injectSlotViewModelFactory(SelectSlotFragment instance,
      SelectSlotViewModel.SelectSlotViewModelFactory slotViewModelFactory) {
    // The injected value is typically a SelectSlotViewModelFactoryImpl, through which the fragment
    // later creates its view model from a SelectSlotInitData.
    instance.slotViewModelFactory = slotViewModelFactory;
  }
}
