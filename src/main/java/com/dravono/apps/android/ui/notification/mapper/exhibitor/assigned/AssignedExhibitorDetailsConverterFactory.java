/*
 * Supplies AssignedExhibitorDetailsConverter objects. create() or the constructor keeps the
 * ResourceWrapper provider, and get() resolves it and passes the result to newInstance, which
 * calls the converter constructor.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AssignedExhibitorDetailsConverter. Its only dependency is the
 * ResourceWrapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssignedExhibitorDetailsConverterFactory implements Factory<AssignedExhibitorDetailsConverter> {
  /**
   * Read once per get(). Depending on its binding, the provider may return the same wrapper or a
   * new one.
   */
  private final Provider<ResourceWrapper> resourceWrapperProvider;

  public AssignedExhibitorDetailsConverterFactory(Provider<ResourceWrapper> resourceWrapperProvider) {
    this.resourceWrapperProvider = resourceWrapperProvider;
  }

  @Override
  public AssignedExhibitorDetailsConverter get() {
    // A new converter is built on every call, and this factory keeps no instance.
    return newInstance(resourceWrapperProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is resolved until get().
   */
  public static AssignedExhibitorDetailsConverterFactory create(Provider<ResourceWrapper> resourceWrapperProvider) {
    return new AssignedExhibitorDetailsConverterFactory(resourceWrapperProvider);
  }

  /**
   * Builds a converter from a wrapper that is already resolved, skipping the provider. get()
   * delegates here.
   */
  public static AssignedExhibitorDetailsConverter newInstance(ResourceWrapper resourceWrapper) {
    return new AssignedExhibitorDetailsConverter(resourceWrapper);
  }
}
