/*
 * Supplies SlotItemsMapper for injection by reading a SlotUiMapper from slotProvider and passing
 * it to the mapper's constructor.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import com.dravono.apps.feature.briledor.meet.slot.SlotUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Yields SlotItemsMapper, which SelectSlotViewModelBuilder takes as slotProvider. Each get()
 * constructs a new mapper around whatever slotProvider returns.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotItemsMapperFactory implements Factory<SlotItemsMapper> {
  private final Provider<SlotUiMapper> slotProvider;

  public SlotItemsMapperFactory(Provider<SlotUiMapper> slotProvider) {
    this.slotProvider = slotProvider;
  }

  /**
   * create only stores the provider, and slotProvider is not read until get runs.
   */
  public static SlotItemsMapperFactory create(Provider<SlotUiMapper> slotProvider) {
    return new SlotItemsMapperFactory(slotProvider);
  }

  /**
   * Proxies {@link SlotItemsMapper#SlotItemsMapper(SlotUiMapper)}.
   */
  public static SlotItemsMapper newInstance(SlotUiMapper slot) {
    return new SlotItemsMapper(slot);
  }

  @Override
  public SlotItemsMapper get() {
    // Mappers share one SlotUiMapper only if slotProvider returns the same instance each time.
    // SlotUiMapperFactory itself builds a new one on every call.
    return newInstance(slotProvider.get());
  }
}
