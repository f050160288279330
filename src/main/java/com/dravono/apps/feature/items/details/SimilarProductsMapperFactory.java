/*
 * Builds a SimilarProductsMapper from a ResourceWrapper and a ProductItemMapper.
 * ProductSectionsBuilderFactory receives these mappers through its presenterProvider and passes
 * them as the builder's last argument.
 */
package com.dravono.apps.feature.items.details;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SimilarProductsMapperFactory implements Factory<SimilarProductsMapper> {
  // sessionProvider supplies the ResourceWrapper, the first constructor argument.
  private final Provider<ResourceWrapper> sessionProvider;

  // recyclerAdapterProvider supplies the ProductItemMapper, the second constructor argument.
  private final Provider<ProductItemMapper> recyclerAdapterProvider;

  public SimilarProductsMapperFactory(Provider<ResourceWrapper> sessionProvider,
      Provider<ProductItemMapper> recyclerAdapterProvider) {
    this.sessionProvider = sessionProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
  }

  @Override
  public SimilarProductsMapper get() {
    // Both providers are called on every get(), the resource wrapper first, and their results go
    // to newInstance unchanged, so this factory caches nothing.
    return newInstance(sessionProvider.get(), recyclerAdapterProvider.get());
  }

  public static SimilarProductsMapperFactory create(Provider<ResourceWrapper> sessionProvider,
      Provider<ProductItemMapper> recyclerAdapterProvider) {
    return new SimilarProductsMapperFactory(sessionProvider, recyclerAdapterProvider);
  }

  public static SimilarProductsMapper newInstance(ResourceWrapper session,
      ProductItemMapper recyclerAdapter) {
    return new SimilarProductsMapper(session, recyclerAdapter);
  }
}
