/*
 * Builds ExhibitorProductsPresenter objects from six providers, one per constructor argument.
 * get() resolves all six on every call and forwards them to newInstance, the only place that calls
 * the presenter constructor. create() only stores the providers without resolving them. Presenters
 * from one factory share a dependency only when the provider behind it returns the same object
 * each time.
 */
package com.dravono.apps.feature.bravano.products;

import app.product.ProductDetailConverter;

import com.dravono.apps.core.ui.adapter.product.recycler.ProductBookmarkMapper;
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorProductsPresenterFactory implements Factory<ExhibitorProductsPresenter> {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Supplies the ProductBookmarkInteractor passed second to the presenter constructor.
   */
  private final Provider<ProductBookmarkInteractor> viewHolderProvider;

  private final Provider<ProductItemMapper> adapterProvider;

  private final Provider<ProductDetailConverter> adapterHelperProvider;

  private final Provider<ProductBookmarkCommunicator> itemViewHolderProvider;

  private final Provider<ProductBookmarkMapper> recyclerConfigProvider;

  public ExhibitorProductsPresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<ProductBookmarkInteractor> viewHolderProvider,
      Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> adapterHelperProvider,
      Provider<ProductBookmarkCommunicator> itemViewHolderProvider,
      Provider<ProductBookmarkMapper> recyclerConfigProvider) {
    this.baseProvider = baseProvider;
    this.viewHolderProvider = viewHolderProvider;
    this.adapterProvider = adapterProvider;
    this.adapterHelperProvider = adapterHelperProvider;
    this.itemViewHolderProvider = itemViewHolderProvider;
    this.recyclerConfigProvider = recyclerConfigProvider;
  }

  @Override
  public ExhibitorProductsPresenter get() {
    // Argument order follows newInstance: base, ProductBookmarkInteractor, ProductItemMapper,
    // ProductDetailConverter, ProductBookmarkCommunicator, ProductBookmarkMapper. All six types
    // differ, so a misordered call fails to compile instead of passing the wrong object.
    return newInstance(baseProvider.get(), viewHolderProvider.get(), adapterProvider.get(), adapterHelperProvider.get(),  itemViewHolderProvider.get(), recyclerConfigProvider.get());
  }

  public static ExhibitorProductsPresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ProductBookmarkInteractor> viewHolderProvider,
      Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> adapterHelperProvider,
      Provider<ProductBookmarkCommunicator> itemViewHolderProvider,
      Provider<ProductBookmarkMapper> recyclerConfigProvider) {
    // Returns a new factory on each call. Nothing is resolved until get() runs, so building the
    // factory never constructs a presenter dependency.
    return new ExhibitorProductsPresenterFactory(baseProvider, viewHolderProvider, adapterProvider, adapterHelperProvider, itemViewHolderProvider, recyclerConfigProvider);
  }

  public static ExhibitorProductsPresenter newInstance(BaseDependencies base,
      ProductBookmarkInteractor viewHolder, ProductItemMapper adapter,
      ProductDetailConverter adapterHelper, ProductBookmarkCommunicator itemViewHolder,
      ProductBookmarkMapper recyclerConfig) {
    // Passes its arguments through unchanged and without checks, so a null given here reaches the
    // presenter constructor as is.
    return new ExhibitorProductsPresenter(base, viewHolder, adapter, adapterHelper, itemViewHolder, recyclerConfig);
  }
}
