/*
 * Dagger factory for BrileDorBookmarkedProductsPresenter. It keeps five providers, and get() pulls
 * one value from each and passes them to newInstance(), which calls the presenter constructor. The
 * constructor and create() only store the providers. newInstance() serves callers that already
 * hold the dependencies. The empty scope marker means the binding is unscoped, so any reuse of a
 * presenter is up to whoever calls get().
 */
package com.dravono.apps.feature.briledor.product;

import app.product.ProductDetailConverter;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor;

/**
 * Each get() asks all five providers again and returns a new BrileDorBookmarkedProductsPresenter,
 * because nothing here is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrileDorBookmarkedProductsPresenterFactory implements Factory<BrileDorBookmarkedProductsPresenter> {
    private final Provider<BaseDependencies> baseFragmentProvider;
    /**
     * Field names do not follow the types. productsSourceProvider supplies the ResourceWrapper,
     * productViewHolderProvider the ProductBookmarkInteractor, recyclerAdapterProvider the
     * ProductItemMapper and productsHelperProvider the ProductDetailConverter. Go by the type when
     * rewiring these.
     */
    private final Provider<ResourceWrapper> productsSourceProvider;
    private final Provider<ProductBookmarkInteractor> productViewHolderProvider;
    private final Provider<ProductItemMapper> recyclerAdapterProvider;
    private final Provider<ProductDetailConverter> productsHelperProvider;

    /**
     * Only stores the providers. No dependency is built until get(), so a provider that fails to
     * build its value does so there, not here.
     */
    public BrileDorBookmarkedProductsPresenterFactory(Provider<BaseDependencies> baseFragmentProvider,
                             Provider<ResourceWrapper> productsSourceProvider,
                             Provider<ProductBookmarkInteractor> productViewHolderProvider,
                             Provider<ProductItemMapper> recyclerAdapterProvider,
                             Provider<ProductDetailConverter> productsHelperProvider) {
        this.baseFragmentProvider = baseFragmentProvider;
        this.productsSourceProvider = productsSourceProvider;
        this.productViewHolderProvider = productViewHolderProvider;
        this.recyclerAdapterProvider = recyclerAdapterProvider;
        this.productsHelperProvider = productsHelperProvider;
    }

    @Override
    public BrileDorBookmarkedProductsPresenter get() {
        // Provider order matches the presenter constructor: BaseDependencies, ResourceWrapper,
        // ProductBookmarkInteractor, ProductItemMapper, ProductDetailConverter. If any provider
        // throws, no presenter is built.
        return newInstance(baseFragmentProvider.get(), productsSourceProvider.get(), productViewHolderProvider.get(), recyclerAdapterProvider.get(), productsHelperProvider.get());
    }

    public static BrileDorBookmarkedProductsPresenterFactory create(Provider<BaseDependencies> baseFragmentProvider,
                                           Provider<ResourceWrapper> productsSourceProvider,
                                           Provider<ProductBookmarkInteractor> productViewHolderProvider,
                                           Provider<ProductItemMapper> recyclerAdapterProvider, Provider<ProductDetailConverter> productsHelperProvider) {
        // Each call returns a new factory. There is no shared holder instance as a parameterless
        // factory can have, because each factory is tied to the providers passed in.
        return new BrileDorBookmarkedProductsPresenterFactory(baseFragmentProvider, productsSourceProvider, productViewHolderProvider, recyclerAdapterProvider, productsHelperProvider);
    }

    /**
     * Takes dependencies the caller already holds and skips the providers. All five parameter
     * types differ, so reordered arguments fail to compile.
     */
    public static BrileDorBookmarkedProductsPresenter newInstance(BaseDependencies baseFragmentProvider, ResourceWrapper productsSourceProvider, ProductBookmarkInteractor productViewHolderProvider, ProductItemMapper productItemMapper, ProductDetailConverter productsHelperProvider) {
        // The fourth parameter is named productItemMapper, while get() passes
        // recyclerAdapterProvider.get() into it. Both are the same ProductItemMapper.
        return new BrileDorBookmarkedProductsPresenter(baseFragmentProvider, productsSourceProvider, productViewHolderProvider, productItemMapper, productsHelperProvider);
    }
}
