/*
 * Adapts VonageVideoViewModelProvider to the VonageVideoViewModel.VonageVideoViewModelFactory
 * interface. create(config) forwards to createViewModel, which pairs the config with the
 * provider's injected dependencies. The static create wraps one instance in an InstanceFactory, so
 * every get() on the returned Provider gives back that same factory.
 */
package com.dravono.apps.feature.chat.video;

import dagger.internal.InstanceFactory;
import video.VonageVideoConfig;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VonageVideoViewModelFactoryImpl implements VonageVideoViewModel.VonageVideoViewModelFactory {
  private final VonageVideoViewModelProvider provider;

  VonageVideoViewModelFactoryImpl(VonageVideoViewModelProvider provider) {
    this.provider = provider;
  }

  public static Provider<VonageVideoViewModel.VonageVideoViewModelFactory> create(VonageVideoViewModelProvider provider2) {
    return InstanceFactory.create(new VonageVideoViewModelFactoryImpl(provider2));
  }

  @Override
  public VonageVideoViewModel create(VonageVideoConfig path) {
    return provider.createViewModel(path);
  }
}
