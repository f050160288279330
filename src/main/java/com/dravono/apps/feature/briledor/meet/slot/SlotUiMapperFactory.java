/*
 * Belongs to the slot feature's injection wiring and keeps the two Providers given to create or to
 * the constructor. Neither Provider is asked for a value until get() runs.
 */
package com.dravono.apps.feature.briledor.meet.slot;

import app.date.format.DefaultDateFormatter;

import com.dravono.apps.core.ui.utils.DurationFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces SlotUiMapper from a date formatter and a duration formatter, constructing a new mapper
 * on each get(). SlotItemsMapperFactory takes it through a Provider<SlotUiMapper>.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotUiMapperFactory implements Factory<SlotUiMapper> {
  private final Provider<DefaultDateFormatter> serviceProvider;

  private final Provider<DurationFormatter> utilsProvider;

  public SlotUiMapperFactory(Provider<DefaultDateFormatter> serviceProvider,
      Provider<DurationFormatter> utilsProvider) {
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  public static SlotUiMapperFactory create(Provider<DefaultDateFormatter> serviceProvider,
      Provider<DurationFormatter> utilsProvider) {
    return new SlotUiMapperFactory(serviceProvider, utilsProvider);
  }

  /**
   * Proxies {@link SlotUiMapper#SlotUiMapper(DefaultDateFormatter, DurationFormatter)}.
   */
  public static SlotUiMapper newInstance(DefaultDateFormatter service,
      DurationFormatter utils) {
    // Lets a caller that already holds both formatters build a mapper without any Providers.
    return new SlotUiMapper(service, utils);
  }

  @Override
  public SlotUiMapper get() {
    // The date formatter is fetched before the duration formatter, matching SlotUiMapper's
    // parameter order.
    return newInstance(serviceProvider.get(), utilsProvider.get());
  }
}
