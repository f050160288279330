/*
 * Produces ProgramLinkedBravanoViewModel objects for Dagger from three providers:
 * BaseDependencies, an ExhibitorBookmarkInteractor and an ExhibitorMapper. create stores the
 * providers in a new factory, and get resolves them. The static newInstance passes ready values
 * straight to the view model constructor, which also lets code build the view model without any
 * providers.
 */
package com.dravono.apps.feature.sessions.details;

import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import exhibitor2.ExhibitorMapper;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() yields a new ProgramLinkedBravanoViewModel, with providers
 * queried in base, bookmark interactor, mapper order.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramLinkedBravanoViewModelFactory implements Factory<ProgramLinkedBravanoViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  // Although it is named adapterProvider, this field supplies the ExhibitorBookmarkInteractor,
  // which newInstance receives as its adapter argument.
  private final Provider<ExhibitorBookmarkInteractor> adapterProvider;

  // Supplies the ExhibitorMapper, which becomes the third and last constructor argument.
  private final Provider<ExhibitorMapper> exhibitorProvider;

  public ProgramLinkedBravanoViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ExhibitorBookmarkInteractor> adapterProvider,
      Provider<ExhibitorMapper> exhibitorProvider) {
    this.baseProvider = baseProvider;
    this.adapterProvider = adapterProvider;
    this.exhibitorProvider = exhibitorProvider;
  }

  @Override
  public ProgramLinkedBravanoViewModel get() {
    return newInstance(baseProvider.get(), adapterProvider.get(), exhibitorProvider.get());
  }

  public static ProgramLinkedBravanoViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ExhibitorBookmarkInteractor> adapterProvider,
      Provider<ExhibitorMapper> exhibitorProvider) {
    return new ProgramLinkedBravanoViewModelFactory(baseProvider, adapterProvider, exhibitorProvider);
  }

  // Does no checks of its own, so a null argument reaches the view model constructor unchanged.
  public static ProgramLinkedBravanoViewModel newInstance(BaseDependencies base,
      ExhibitorBookmarkInteractor adapter, ExhibitorMapper exhibitor) {
    return new ProgramLinkedBravanoViewModel(base, adapter, exhibitor);
  }
}
