/*
 * Supplies ExhibitorProductsMapper objects; that mapper turns each exhibitor product category into
 * a section holding at most ten converted products. The factory stores a ProductItemMapper
 * provider and a ProductDetailConverter provider, get() reads both, and newInstance() calls the
 * mapper's constructor.
 */
package com.dravono.apps.feature.bravano.details.sections;

import app.product.ProductDetailConverter;

import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Same dependencies as ExhibitorAdvertisementMapperFactory, but it builds ExhibitorProductsMapper. Each get()
 * makes a new one, requesting both providers in constructor order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorProductsMapperFactory implements Factory<ExhibitorProductsMapper> {
  /**
   * The ProductItemMapper from here is what the mapper calls through mapWithBravano for each
   * product.
   */
  private final Provider<ProductItemMapper> adapterProvider;

  /**
   * The ProductDetailConverter from here turns each product's basic info into the data that
   * ProductItemMapper receives.
   */
  private final Provider<ProductDetailConverter> mapperProvider;

  public ExhibitorProductsMapperFactory(Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> mapperProvider) {
    this.adapterProvider = adapterProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExhibitorProductsMapper get() {
    // If the first provider throws, the second one is not asked.
    return newInstance(adapterProvider.get(), mapperProvider.get());
  }

  public static ExhibitorProductsMapperFactory create(Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> mapperProvider) {
    return new ExhibitorProductsMapperFactory(adapterProvider, mapperProvider);
  }

  /**
   * Skips the providers when both dependencies are already at hand.
   */
  public static ExhibitorProductsMapper newInstance(ProductItemMapper adapter,
      ProductDetailConverter mapper) {
    return new ExhibitorProductsMapper(adapter, mapper);
  }
}
