/*
 * A factory that stores six providers and, on get(), reads each one and hands the values to
 * newInstance, which calls the presenter constructor unchanged. create is only a static shortcut
 * for the constructor. Nothing is cached in this class, so whether two presenters share a
 * dependency is decided by that dependency's own provider.
 */
package com.dravono.apps.feature.items.list;

import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;
import app.product.ProductBookmarkUpdater;
import app.product.ProductDetailConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces RecommendedProductsListPresenter instances from six dependencies. Each get() resolves
 * all of them again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedProductsListPresenterFactory implements Factory<RecommendedProductsListPresenter> {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Field names don't follow the types: vhProvider yields the ProductBookmarkInteractor,
   * adapterProvider the ProductItemMapper, viewModelProvider the ProductDetailConverter,
   * cellProvider the ProductBookmarkCommunicator and listenerProvider the ProductBookmarkUpdater.
   */
  private final Provider<ProductBookmarkInteractor> vhProvider;

  private final Provider<ProductItemMapper> adapterProvider;

  private final Provider<ProductDetailConverter> viewModelProvider;

  private final Provider<ProductBookmarkCommunicator> cellProvider;

  private final Provider<ProductBookmarkUpdater> listenerProvider;

  /**
   * Only references are stored here, and no provider is called. Each dependency is resolved later,
   * inside get().
   */
  public RecommendedProductsListPresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<ProductBookmarkInteractor> vhProvider,
      Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> viewModelProvider,
      Provider<ProductBookmarkCommunicator> cellProvider,
      Provider<ProductBookmarkUpdater> listenerProvider) {
    this.baseProvider = baseProvider;
    this.vhProvider = vhProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.cellProvider = cellProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RecommendedProductsListPresenter get() {
    // Providers are read in parameter order on every call, so each presenter receives whatever the
    // bindings return at that moment.
    return newInstance(baseProvider.get(), vhProvider.get(), adapterProvider.get(), viewModelProvider.get(), cellProvider.get(), listenerProvider.get());
  }

  public static RecommendedProductsListPresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ProductBookmarkInteractor> vhProvider,
      Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> viewModelProvider,
      Provider<ProductBookmarkCommunicator> cellProvider,
      Provider<ProductBookmarkUpdater> listenerProvider) {
    // The arguments pass straight to the constructor in the same order, with no checks.
    return new RecommendedProductsListPresenterFactory(baseProvider, vhProvider, adapterProvider, viewModelProvider, cellProvider, listenerProvider);
  }

  /**
   * Order must follow the RecommendedProductsListPresenter constructor. Because the types all
   * differ, a reordering is caught at compile time.
   */
  public static RecommendedProductsListPresenter newInstance(BaseDependencies base,
      ProductBookmarkInteractor vh, ProductItemMapper adapter,
      ProductDetailConverter viewModel, ProductBookmarkCommunicator cell,
      ProductBookmarkUpdater listener) {
    // There is no null check here. Whatever a provider returned, null included, reaches the
    // presenter constructor as it is.
    return new RecommendedProductsListPresenter(base, vh, adapter, viewModel, cell, listener);
  }
}
