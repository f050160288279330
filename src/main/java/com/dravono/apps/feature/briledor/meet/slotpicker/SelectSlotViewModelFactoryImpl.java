/*
 * Adapts SelectSlotViewModelBuilder to the SelectSlotViewModel.SelectSlotViewModelFactory
 * interface, so callers can create a view model by passing only a SelectSlotInitData. Every create
 * call is forwarded to the builder's createViewModel.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import dagger.internal.DaggerGenerated;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectSlotViewModelFactoryImpl implements SelectSlotViewModel.SelectSlotViewModelFactory {
  private final SelectSlotViewModelBuilder component;

  /**
   * The constructor is package-private, so code outside this package obtains the adapter through
   * createFactoryProvider.
   */
  SelectSlotViewModelFactoryImpl(SelectSlotViewModelBuilder component) {
    this.component = component;
  }

  public static Provider<SelectSlotViewModel.SelectSlotViewModelFactory> createFactoryProvider(
      SelectSlotViewModelBuilder component) {
    // InstanceFactory wraps this single adapter, so every get() on the returned Provider yields
    // the same object. New view models still come from each create call.
    return InstanceFactory.create(new SelectSlotViewModelFactoryImpl(component));
  }

  @Override
  public SelectSlotViewModel create(SelectSlotInitData initData) {
    return component.createViewModel(initData);
  }
}
