/*
 * Implements ExhibitorLocationViewModelFactory by forwarding each create call to an
 * ExhibitorLocationViewModelCreator. create4 wraps one such implementation in a provider.
 */
package com.dravono.apps.feature.bravano.places;

import dagger.internal.DaggerGenerated;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExhibitorLocationViewModelFactoryImpl implements ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory {
  private final ExhibitorLocationViewModelCreator creator;

  ExhibitorLocationViewModelFactoryImpl(ExhibitorLocationViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public ExhibitorLocationViewModel create(ExhibitorLocationInitData initData) {
    return creator.createViewModel(initData);
  }

  public static Provider<ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory> create4(
      ExhibitorLocationViewModelCreator creator) {
    // The InstanceFactory provider hands back this one factory object on every get(), so all its
    // users share it.
    return InstanceFactory.create(new ExhibitorLocationViewModelFactoryImpl(creator));
  }
}
