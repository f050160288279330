/*
 * Assembles a ProductListViewModel from nine dependencies held as providers. The constructor, or
 * the static create, stores one provider for each view model constructor argument. get() resolves
 * each provider once, in the order the view model constructor takes them, and passes the results
 * to newInstance, which calls that constructor. newInstance can also be called on its own with
 * ready objects. The ProductListTracker slot can be fed by ProductListTrackerFactory, since that
 * class is a Factory of ProductListTracker.
 */
package com.dravono.apps.feature.items.list;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.repository.ProductRepository;
import com.dravono.apps.core.ui.adapter.product.recycler.ProductBookmarkMapper;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.tracking.EventTracker;
import app.di.recycler.ProductViewStateMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListViewModelFactory implements Factory<ProductListViewModel> {
  /**
   * Field names do not follow their types: fragmentProvider supplies the BaseDependencies
   * argument, and the other eight fields work the same way, so match them by type when editing.
   */
  private final Provider<BaseDependencies> fragmentProvider;

  private final Provider<ResourceWrapper> commonProvider;

  private final Provider<ProductBookmarkInteractor> productViewHolderProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ProductBookmarkCommunicator> productCellProvider;

  private final Provider<ProductViewStateMapper> dataProvider;

  private final Provider<ProductListTracker> presenterProvider;

  private final Provider<ProductBookmarkMapper> adapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building this factory
   * creates none of the dependencies.
   */
  public ProductListViewModelFactory(Provider<BaseDependencies> fragmentProvider,
      Provider<ResourceWrapper> commonProvider,
      Provider<ProductBookmarkInteractor> productViewHolderProvider,
      Provider<EventTracker> trackerProvider, Provider<ProductRepository> repositoryProvider,
      Provider<ProductBookmarkCommunicator> productCellProvider,
      Provider<ProductViewStateMapper> dataProvider,
      Provider<ProductListTracker> presenterProvider,
      Provider<ProductBookmarkMapper> adapterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.commonProvider = commonProvider;
    this.productViewHolderProvider = productViewHolderProvider;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.productCellProvider = productCellProvider;
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Each provider is asked once per call, and the results go straight to newInstance with no
    // null checks. The nine types all differ, so an argument placed in the wrong slot fails to
    // compile rather than silently mixing up dependencies.
    return newInstance(fragmentProvider.get(), commonProvider.get(), productViewHolderProvider.get(), trackerProvider.get(), repositoryProvider.get(), productCellProvider.get(), dataProvider.get(), presenterProvider.get(), adapterProvider.get());
  }

  public static ProductListViewModelFactory create(
      Provider<BaseDependencies> fragmentProvider, Provider<ResourceWrapper> commonProvider,
      Provider<ProductBookmarkInteractor> productViewHolderProvider,
      Provider<EventTracker> trackerProvider, Provider<ProductRepository> repositoryProvider,
      Provider<ProductBookmarkCommunicator> productCellProvider,
      Provider<ProductViewStateMapper> dataProvider,
      Provider<ProductListTracker> presenterProvider,
      Provider<ProductBookmarkMapper> adapterProvider) {
    return new ProductListViewModelFactory(fragmentProvider, commonProvider, productViewHolderProvider, trackerProvider, repositoryProvider, productCellProvider, dataProvider, presenterProvider, adapterProvider);
  }

  /**
   * Parameter order mirrors the ProductListViewModel constructor, so a change to that constructor
   * needs the same change here, in get() and in create.
   */
  public static ProductListViewModel newInstance(BaseDependencies fragment,
      ResourceWrapper common, ProductBookmarkInteractor productViewHolder, EventTracker tracker,
      ProductRepository repository, ProductBookmarkCommunicator productCell,
      ProductViewStateMapper data, ProductListTracker presenter, ProductBookmarkMapper adapter) {
    return new ProductListViewModel(fragment, common, productViewHolder, tracker, repository, productCell, data, presenter, adapter);
  }
}
