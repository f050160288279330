/*
 * Builds ExhibitorLocationViewModel objects from two sources: a BaseDependencies taken from a
 * provider and an ExhibitorLocationInitData given by the caller at creation time. createViewModel
 * joins them and passes both to newInstance, which calls the view model constructor.
 */
package com.dravono.apps.feature.bravano.places;

import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorLocationViewModelCreator {
  private final Provider<BaseDependencies> baseProvider;

  public ExhibitorLocationViewModelCreator(Provider<BaseDependencies> baseProvider) {
    this.baseProvider = baseProvider;
  }

  /**
   * Resolves the provider on every call, so each view model gets whatever the provider returns
   * then, together with its own initData.
   */
  public ExhibitorLocationViewModel createViewModel(ExhibitorLocationInitData initData) {
    return newInstance(baseProvider.get(), initData);
  }

  public static ExhibitorLocationViewModelCreator create(Provider<BaseDependencies> baseProvider) {
    return new ExhibitorLocationViewModelCreator(baseProvider);
  }

  public static ExhibitorLocationViewModel newInstance(BaseDependencies base,
      ExhibitorLocationInitData initData) {
    return new ExhibitorLocationViewModel(base, initData);
  }
}
