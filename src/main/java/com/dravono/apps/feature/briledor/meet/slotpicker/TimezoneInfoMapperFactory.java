/*
 * Supplies TimezoneInfoMapper for injection, constructing it over the ResourceWrapper that
 * commonProvider yields.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Yields TimezoneInfoMapper, which SelectSlotViewModelBuilder takes as mapperProvider. Every get()
 * builds a new mapper over the ResourceWrapper from commonProvider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimezoneInfoMapperFactory implements Factory<TimezoneInfoMapper> {
  private final Provider<ResourceWrapper> commonProvider;

  public TimezoneInfoMapperFactory(Provider<ResourceWrapper> commonProvider) {
    this.commonProvider = commonProvider;
  }

  /**
   * Creating the factory reads nothing, and commonProvider is queried only when get runs, once per
   * call.
   */
  public static TimezoneInfoMapperFactory create(Provider<ResourceWrapper> commonProvider) {
    return new TimezoneInfoMapperFactory(commonProvider);
  }

  /**
   * Proxies {@link TimezoneInfoMapper#TimezoneInfoMapper(ResourceWrapper)}.
   */
  public static TimezoneInfoMapper newInstance(ResourceWrapper common) {
    // Lets callers that already hold a ResourceWrapper build the mapper without going through a
    // provider.
    return new TimezoneInfoMapper(common);
  }

  @Override
  public TimezoneInfoMapper get() {
    // The wrapper is fetched on each call, so two mappers share it only if commonProvider returns
    // the same instance.
    return newInstance(commonProvider.get());
  }
}
