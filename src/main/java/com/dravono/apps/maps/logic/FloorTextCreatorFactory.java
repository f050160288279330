/*
 * Builds a FloorTextCreator around a ResourceWrapper taken from the stored provider. get() creates
 * a new one on each call through newInstance, and create() only wraps a provider.
 */
package com.dravono.apps.maps.logic;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FloorTextCreatorFactory implements Factory<FloorTextCreator> {
  /**
   * Yields the ResourceWrapper that becomes FloorTextCreator's only constructor argument.
   */
  private final Provider<ResourceWrapper> repositoryProvider;

  public FloorTextCreatorFactory(Provider<ResourceWrapper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FloorTextCreator get() {
    return newInstance(repositoryProvider.get());
  }

  public static FloorTextCreatorFactory create(Provider<ResourceWrapper> repositoryProvider) {
    return new FloorTextCreatorFactory(repositoryProvider);
  }

  public static FloorTextCreator newInstance(ResourceWrapper repository) {
    return new FloorTextCreator(repository);
  }
}
