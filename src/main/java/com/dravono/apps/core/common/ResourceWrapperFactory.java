/*
 * Creates ResourceWrapper objects for Dagger by fetching Android Resources from a provider on each
 * get() and passing them to newInstance.
 */
package com.dravono.apps.core.common;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceWrapperFactory implements Factory<ResourceWrapper> {
  private final Provider<Resources> resourcesProvider;

  public ResourceWrapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceWrapper get() {
    // Resources are fetched when get() runs, not when the factory is created, so each wrapper
    // receives whatever instance the provider returns at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static ResourceWrapperFactory create(Provider<Resources> resourcesProvider) {
    return new ResourceWrapperFactory(resourcesProvider);
  }

  public static ResourceWrapper newInstance(Resources resources) {
    return new ResourceWrapper(resources);
  }
}
