/*
 * Builds ExhibitorAdvertisementMapper objects for Dagger from a ProductItemMapper and a
 * ProductDetailConverter. get() asks both stored providers and passes the values to newInstance,
 * which calls the mapper's constructor in the same order. create returns a new factory on each
 * call, and callers that already hold both dependencies can call newInstance alone. Each get()
 * yields a new mapper.
 */
package com.dravono.apps.feature.bravano.details.sections;

import app.product.ProductDetailConverter;

import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorAdvertisementMapperFactory implements Factory<ExhibitorAdvertisementMapper> {
  private final Provider<ProductItemMapper> adapterProvider;

  private final Provider<ProductDetailConverter> mapperProvider;

  public ExhibitorAdvertisementMapperFactory(Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> mapperProvider) {
    this.adapterProvider = adapterProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExhibitorAdvertisementMapper get() {
    // adapterProvider is called before mapperProvider, because Java evaluates arguments left to
    // right.
    return newInstance(adapterProvider.get(), mapperProvider.get());
  }

  public static ExhibitorAdvertisementMapperFactory create(
      Provider<ProductItemMapper> adapterProvider,
      Provider<ProductDetailConverter> mapperProvider) {
    return new ExhibitorAdvertisementMapperFactory(adapterProvider, mapperProvider);
  }

  public static ExhibitorAdvertisementMapper newInstance(ProductItemMapper adapter,
      ProductDetailConverter mapper) {
    return new ExhibitorAdvertisementMapper(adapter, mapper);
  }
}
