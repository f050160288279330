/*
 * Creates LinkedBravanoViewModel from six dependencies: base dependencies, a ResourceWrapper, the
 * exhibitor bookmark interactor and communicator, an exhibitor2.ExhibitorMapper and a
 * BookmarkScopeUpdater. create and the constructor only store the providers. get draws a value
 * from each, and newInstance forwards those values, in one fixed order, to the view model's
 * constructor. The two bookmark types are named by full path, while the rest are imported.
 */
package com.dravono.apps.feature.bravano.linked;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.event2.BookmarkScopeUpdater;

/**
 * Factory for LinkedBravanoViewModel. Each get() resolves all six providers and builds a new
 * view model, so callers must retain it if they need the same instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedBravanoViewModelFactory implements Factory<LinkedBravanoViewModel> {
  // Field names do not follow the types they supply. For example, adapterProvider gives the
  // ExhibitorBookmarkInteractor and dataProvider gives the BookmarkScopeUpdater, so match by type
  // when adding or reordering a dependency.
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ResourceWrapper> userProvider;

  private final Provider<com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor> adapterProvider;

  private final Provider<exhibitor2.ExhibitorMapper> resourceProvider;

  private final Provider<com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator> itemProvider;

  private final Provider<BookmarkScopeUpdater> dataProvider;

  public LinkedBravanoViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> userProvider,
      Provider<com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor> adapterProvider,
      Provider<exhibitor2.ExhibitorMapper> resourceProvider,
      Provider<com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator> itemProvider,
      Provider<BookmarkScopeUpdater> dataProvider) {
    this.baseProvider = baseProvider;
    this.userProvider = userProvider;
    this.adapterProvider = adapterProvider;
    this.resourceProvider = resourceProvider;
    this.itemProvider = itemProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public LinkedBravanoViewModel get() {
    // Arguments are evaluated left to right, so baseProvider is asked first and dataProvider last.
    // The values reach newInstance by position, in the same order as the view model constructor's
    // parameters.
    return newInstance(baseProvider.get(), userProvider.get(), adapterProvider.get(), resourceProvider.get(), itemProvider.get(), dataProvider.get());
  }

  public static LinkedBravanoViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> userProvider,
      Provider<com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor> adapterProvider,
      Provider<exhibitor2.ExhibitorMapper> resourceProvider,
      Provider<com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator> itemProvider,
      Provider<BookmarkScopeUpdater> dataProvider) {
    return new LinkedBravanoViewModelFactory(baseProvider, userProvider, adapterProvider, resourceProvider, itemProvider, dataProvider);
  }

  public static LinkedBravanoViewModel newInstance(BaseDependencies baseProvider,
      ResourceWrapper userProvider,
      com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor adapterProvider,
      exhibitor2.ExhibitorMapper resourceProvider,
      com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator itemProvider,
      BookmarkScopeUpdater dataProvider) {
    // newInstance needs no providers, so a caller holding ready values can build the view model
    // directly without going through get.
    return new LinkedBravanoViewModel(baseProvider, userProvider, adapterProvider, resourceProvider, itemProvider, dataProvider);
  }
}
