/*
 * Supplies UnassignedExhibitorDetailsConverter objects for injection. Two providers, one for
 * ResourceWrapper and one for EventPersonMapper, are stored at construction. Each get() resolves
 * them and passes the values to newInstance, which calls the converter constructor in the same
 * order. The factory keeps no converter between calls.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import person.mapping.EventPersonMapper;

/**
 * Dagger factory for UnassignedExhibitorDetailsConverter. Unlike the assigned converter, it also
 * needs an EventPersonMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnassignedExhibitorDetailsConverterFactory implements Factory<UnassignedExhibitorDetailsConverter> {
  private final Provider<ResourceWrapper> resourceWrapperProvider;

  /**
   * Resolved second in get(). If the ResourceWrapper provider throws, this one is not called.
   */
  private final Provider<EventPersonMapper> eventPersonMapperProvider;

  public UnassignedExhibitorDetailsConverterFactory(Provider<ResourceWrapper> resourceWrapperProvider,
      Provider<EventPersonMapper> eventPersonMapperProvider) {
    this.resourceWrapperProvider = resourceWrapperProvider;
    this.eventPersonMapperProvider = eventPersonMapperProvider;
  }

  @Override
  public UnassignedExhibitorDetailsConverter get() {
    // Both providers are resolved on every call, the resource wrapper first, and a fresh converter
    // is returned.
    return newInstance(resourceWrapperProvider.get(), eventPersonMapperProvider.get());
  }

  /**
   * Uses the same argument order as the constructor and only stores the two providers.
   */
  public static UnassignedExhibitorDetailsConverterFactory create(Provider<ResourceWrapper> resourceWrapperProvider,
      Provider<EventPersonMapper> eventPersonMapperProvider) {
    return new UnassignedExhibitorDetailsConverterFactory(resourceWrapperProvider, eventPersonMapperProvider);
  }

  /**
   * A path for callers that hold both dependencies. The order, wrapper then person mapper, matches
   * the converter constructor.
   */
  public static UnassignedExhibitorDetailsConverter newInstance(ResourceWrapper resourceWrapper,
      EventPersonMapper eventPersonMapper) {
    return new UnassignedExhibitorDetailsConverter(resourceWrapper, eventPersonMapper);
  }
}
